package com.elvonex.todo.ui.main

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.ui.ArcButton
import com.elvonex.atools.util.ADate
import com.elvonex.todo.R
import com.elvonex.todo.bean.TodoBean
import com.elvonex.todo.ui.goal.GoalFragmentArgs
import com.elvonex.todo.ui.main.tododetail.TodoDetailFragmentArgs
import androidx.navigation.Navigation

class MainTodoAdapter(beans: ArrayList<TodoBean>) :
    BaseMultiItemQuickAdapter<TodoBean, BaseViewHolder>(beans) {
    init {
        addItemType(0, R.layout.todo_simple_item)
        addItemType(1, R.layout.todo_simple_item)
    }

    override fun convert(helper: BaseViewHolder, item: TodoBean?) {
        item?.apply {
            // Types other than 0 and 1 leave the row unbound.
            when (helper.itemViewType) {
                0 -> {
                    var b = helper.getView<CheckBox>(R.id.checkBox)
                    var tv = helper.getView<TextView>(R.id.text)
                    var goal = helper.getView<ArcButton>(R.id.littleGoal)
                    var create = helper.getView<TextView>(com.elvonex.todo.debug.R.id.tvCreateTime)
                    goal.visibility = View.GONE
                    tv.text = this.content
                    create.text = context.getString(R.string.created) +"  "+ ADate.stampToDate(time)
                    // The checkbox only mirrors the recycler flag here; no change listener is
                    // attached in this adapter.
                    b.isChecked = recycler
                    helper.itemView.setOnClickListener {

                        // The bean's id is passed to the detail destination as a
                        // navigation-argument Bundle.
                        val args = TodoDetailFragmentArgs.Builder()
                            .setId(id)
                            .build().toBundle()
                        Navigation.findNavController(it).navigate(
                            R.id.action_homeFragment_to_todoDetailFragment,
                            args
                        )
                    }
                }
                1 -> {
                    var b = helper.getView<CheckBox>(R.id.checkBox)
                    var tv = helper.getView<TextView>(R.id.text)
                    var g = helper.getView<ArcButton>(R.id.littleGoal)
                    var create = helper.getView<TextView>(com.elvonex.todo.debug.R.id.tvCreateTime)
                    g.visibility = View.VISIBLE
                    create.text = context.getString(R.string.created) +"  "+ ADate.stampToDate(time)
                    tv.text = this.content
                    b.isChecked = recycler
                    helper.itemView.setOnClickListener {
                        // Goal rows open the add-goal destination with the bean's id in its
                        // arguments. This is the same action the home long-click uses without
                        // arguments.
                        val args = GoalFragmentArgs.Builder()
                            .setId(id).build().toBundle()
                        Navigation.findNavController(it).navigate(
                            R.id.action_homeFragment_to_addGoalFragment,
                            args
                        )
                    }

                }
            }
        }

    }
}
