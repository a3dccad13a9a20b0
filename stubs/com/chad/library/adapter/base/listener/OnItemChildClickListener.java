// Stand-in for BaseRecyclerViewAdapterHelper's interface OnItemChildClickListener,
// written from how this project calls it.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Called when a child view registered with addChildClickViewIds is clicked. */
public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
