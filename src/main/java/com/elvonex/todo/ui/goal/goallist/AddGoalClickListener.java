/*
 * Single shared click handler that navigates from the goal list screen to the add-goal screen
 * through the clicked view's navigation controller.
 */
package com.elvonex.todo.ui.goal.goallist;

import android.view.View;

import androidx.navigation.Navigation;

import com.elvonex.todo.debug.R;

public final class AddGoalClickListener implements View.OnClickListener {

    public static final AddGoalClickListener INSTANCE = new AddGoalClickListener();

    @Override
    public final void onClick(View v) {
        Navigation.findNavController(v).navigate(R.id.action_goalListFragment_to_addGoalFragment);
    }
}
