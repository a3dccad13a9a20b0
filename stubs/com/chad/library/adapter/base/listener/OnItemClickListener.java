// Stand-in for BaseRecyclerViewAdapterHelper's interface OnItemClickListener,
// written from how this project calls it.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Called when an item's view is clicked. */
public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
