// Stand-in for BaseRecyclerViewAdapterHelper's interface OnItemLongClickListener,
// written from how this project calls it.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Called when an item's view is long-clicked; returns whether the click was consumed.
 */
public interface OnItemLongClickListener {
    boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
