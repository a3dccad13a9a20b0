// Stand-in for BaseRecyclerViewAdapterHelper's interface OnItemChildLongClickListener,
// written from how this project calls it.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Called when a child view registered with addChildLongClickViewIds is long-clicked;
 * returns whether the click was consumed. Typed like {@link OnItemLongClickListener}.
 */
public interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
