/*
 * A long-click handler that navigates from the home screen to the add-goal screen, returning false
 * so the long click is not reported as consumed.
 */
package app.todo.home

import android.view.View
import androidx.navigation.findNavController
import com.elvonex.todo.debug.R

object GoalLongClickListener : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        view.findNavController().navigate(R.id.action_homeFragment_to_addGoalFragment)
        return false
    }
}
