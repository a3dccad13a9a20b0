/*
 * A long-click handler that navigates from home to the add-goal screen through the clicked view's
 * NavController. It returns true, which consumes the event.
 */
package com.elvonex.todo.ui.main

import android.view.View
import androidx.navigation.Navigation
import com.elvonex.todo.R

object MainFragmentInitViewClosure4 : View.OnLongClickListener {
    override fun onLongClick(it: View): Boolean {
        val navController = Navigation.findNavController(it)

        navController.navigate(R.id.action_homeFragment_to_addGoalFragment)
        return true
    }
}
