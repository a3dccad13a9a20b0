/*
 * Supplies one shared listener whose item-click callback does nothing. An adapter can then have a
 * click listener set while taps have no effect.
 */
package com.elvonex.todo.ui.tag;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class EmptyItemClickListener implements OnItemClickListener {
    public static final EmptyItemClickListener INSTANCE;

    // Item taps are ignored
    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    static {
        INSTANCE = new EmptyItemClickListener();
    }
}
