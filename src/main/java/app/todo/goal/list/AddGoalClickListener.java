/*
 * Opens the add-goal screen for the goal in a tapped row. onClick puts the bound item's id into
 * GoalFragmentArgs and navigates with the NavController found from the row's view holder.
 */
package app.todo.goal.list;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.debug.R;

import app.ui.goal.GoalFragmentArgs;

import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

public final class AddGoalClickListener implements View.OnClickListener {
    public final TodoBean item;
    public final BaseViewHolder helper;

    public AddGoalClickListener(TodoBean item, GoalListAdapter goalListAdapter, BaseViewHolder baseViewHolder) {
        super();
        this.item = item;
        this.helper = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        GoalFragmentArgs.Builder builder = new GoalFragmentArgs.Builder();
        builder.setId(this.item.getId());
        Bundle bundle = builder.build().toBundle();
        Intrinsics.checkNotNullExpressionValue(bundle, "GoalFragmentArgs.Builder…is.id).build().toBundle()");
        // findNavController walks up from the row's view to the navigation host, so the row must
        // still be attached when the tap arrives.
        View itemView = this.helper.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "helper.itemView");
        Navigation.findNavController(itemView).navigate(R.id.action_goalListFragment_to_addGoalFragment, bundle);
    }
}
