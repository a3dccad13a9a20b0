package app.todo.home2;

import android.os.Bundle;
import android.view.View;

import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.debug.R;

import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

import app.ui.goal.GoalFragmentArgs;

public final class AddGoalClickListener implements View.OnClickListener {
    public final TodoBean todo;

    @Override
    public final void onClick(View it) {
        GoalFragmentArgs.Builder builder = new GoalFragmentArgs.Builder();
        builder.setId(todo.getId());
        Bundle bundle = builder.build().toBundle();
        Intrinsics.checkNotNullExpressionValue(bundle, "GoalFragmentArgs.Builder…is.id).build().toBundle()");
        // findNavController looks up the controller from the clicked view, so that view must sit
        // inside a navigation host.
        Navigation.findNavController(it).navigate(R.id.action_homeFragment_to_addGoalFragment, bundle);
    }

    public AddGoalClickListener(TodoBean bean) {
        this.todo = bean;
    }
}
