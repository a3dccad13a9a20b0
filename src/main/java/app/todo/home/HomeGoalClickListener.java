/*
 * Opens the add-goal screen from the home list. onClick puts the item's id into GoalFragmentArgs
 * and navigates with the NavController found from the tapped view.
 */
package app.todo.home;

import android.os.Bundle;
import android.view.View;

import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.debug.R;

import app.ui.goal.GoalFragmentArgs;

import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

public final class HomeGoalClickListener implements View.OnClickListener {
    public final TodoBean item;

    public HomeGoalClickListener(TodoBean todoBean) {
        super();
        this.item = todoBean;
    }

    @Override
    public final void onClick(View view) {
        GoalFragmentArgs.Builder builder = new GoalFragmentArgs.Builder();
        builder.setId(this.item.getId());
        Bundle bundle = builder.build().toBundle();
        Intrinsics.checkNotNullExpressionValue(bundle, "GoalFragmentArgs.Builder…is.id).build().toBundle()");
        // Uses the clicked view itself to find the NavController, so no view holder is kept.
        Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_addGoalFragment, bundle);
    }
}
