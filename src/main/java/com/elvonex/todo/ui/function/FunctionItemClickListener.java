/*
 * A stateless click handler for the function menu that turns an adapter position into a Navigation
 * action. Positions 0 to 3 each open a different screen, and any other position does nothing.
 */
package com.elvonex.todo.ui.function;

import android.view.View;

import com.elvonex.todo.debug.R;

import androidx.navigation.Navigation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionItemClickListener implements OnItemClickListener {

    /**
     * One shared instance; with no fields, it can be reused by every adapter that installs it.
     */
    public static final FunctionItemClickListener INSTANCE = new FunctionItemClickListener();

    /**
     * Package-private, so code outside this package reaches the handler through INSTANCE.
     */
    FunctionItemClickListener() {
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Positions follow the item order in FunctionFragment, so tapping the third tile gives
        // position 2 and opens the code book.
        if (position == 0) {
            // findNavController looks upward from the tapped view for a NavController and throws
            // IllegalStateException if it finds none.
            Navigation.findNavController(view).navigate(R.id.action_functionFragment_to_tagFragment);
        } else if (position == 1) {
            Navigation.findNavController(view).navigate(R.id.action_functionFragment_to_goalListFragment);
        } else if (position == 2) {
            Navigation.findNavController(view).navigate(R.id.action_functionFragment_to_codeBookFragment);
        } else if (position == 3) {
            Navigation.findNavController(view).navigate(R.id.action_functionFragment_to_dayFragment);
        }
    }
}
