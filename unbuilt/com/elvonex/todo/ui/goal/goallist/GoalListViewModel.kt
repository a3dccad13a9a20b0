/*
 * Loads the beans whose type column is 1 into one lazily made LiveData that starts empty. Each
 * getAllGoals call queries again, replaces the value and returns that same LiveData.
 */
package com.elvonex.todo.ui.goal.goallist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvonex.todo.bean.TodoBean
import org.litepal.LitePal

class GoalListViewModel : ViewModel() {
    private val goals: MutableLiveData<ArrayList<TodoBean>> by lazy { MutableLiveData<ArrayList<TodoBean>>().also { it.value = arrayListOf() } }

    fun getAllGoals(): MutableLiveData<ArrayList<TodoBean>> {
        val goal = arrayListOf<TodoBean>()
        goal.addAll(LitePal.where("type = ?", "1").find(TodoBean::class.java))
        goals.value = goal
        return goals
    }
}
