/*
 * Binds to-do rows for the search list using two view types that share one layout. Type 0 rows
 * hide the littleGoal button and open the to-do detail screen, while type 1 rows show it and open
 * the goal screen. Done items (recycler true) show a completion time and have no row click; undone
 * items show their creation time. Checkbox taps go to the fragment through the adapter's
 * child-click mechanism.
 */
package com.elvonex.todo.ui.search

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.Navigation
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.ui.ArcButton
import com.elvonex.atools.util.ADate
import com.elvonex.todo.R
import com.elvonex.todo.bean.TodoBean
import com.elvonex.todo.dao.SpConsts
import com.elvonex.todo.ui.goal.GoalFragmentArgs
import com.elvonex.todo.ui.main.tododetail.TodoDetailFragmentArgs

class SearchTodoAdapter(beans: ArrayList<TodoBean>) :
    BaseMultiItemQuickAdapter<TodoBean, BaseViewHolder>(beans) {
    init {
        // Each row's view type comes from its bean's item type. Both types inflate the same layout
        // and differ only in how convert fills it.
        addItemType(0, R.layout.todo_simple_item)
        addItemType(1, R.layout.todo_simple_item)
    }

    override fun convert(helper: BaseViewHolder, item: TodoBean?) {
        // A null item leaves the holder as it was.
        item?.let { bean ->
            when (helper.itemViewType) {
                0 -> {
                    val checkBox = helper.getView<CheckBox>(R.id.checkBox)
                    val text = helper.getView<TextView>(R.id.text)
                    val time = helper.getView<TextView>(R.id.tvCreateTime)
                    val littleGoal = helper.getView<ArcButton>(R.id.littleGoal)
                    littleGoal.visibility = View.GONE
                    text.text = bean.content
                    if (bean.recycler) {
                        // With doneTime on, a done type 0 row still shows its creation time from
                        // bean.time; otherwise it shows the completion time from changeTime.
                        if (SpConsts.doneTime) {
                            time.text = context.getString(R.string.created) + "  " + ADate.stampToDate(
                                bean.time
                            )
                        } else {
                            time.text = context.getString(R.string.completed) + "  " + ADate.stampToDate(
                                bean.changeTime
                            )
                        }
                        // Holders are recycled, so the listener set for an undone item must be
                        // cleared here, or a done row would still navigate.
                        helper.itemView.setOnClickListener(null)
                    } else {
                        time.text =
                            context.getString(R.string.created) + "  " + ADate.stampToDate(bean.time)
                        helper.itemView.setOnClickListener { view ->
                            val args = TodoDetailFragmentArgs.Builder().setId(bean.id).build()
                            Navigation.findNavController(view)
                                .navigate(R.id.action_homeFragment_to_todoDetailFragment, args.toBundle())
                        }
                    }
                    // Set on every bind so a recycled holder does not keep the previous item's
                    // checked state.
                    checkBox.isChecked = bean.recycler
                    //设置局部click监听
                    addChildClickViewIds(R.id.checkBox)
                }

                1 -> {
                    val checkBox = helper.getView<CheckBox>(R.id.checkBox)
                    val text = helper.getView<TextView>(R.id.text)
                    val littleGoal = helper.getView<ArcButton>(R.id.littleGoal)
                    val time = helper.getView<TextView>(R.id.tvCreateTime)
                    littleGoal.visibility = View.VISIBLE
                    text.text = bean.content
                    // Unlike type 0, done goal rows ignore doneTime and always show the completion
                    // time.
                    if (bean.recycler) {
                        time.text = context.getString(R.string.completed) + "  " + ADate.stampToDate(
                            bean.changeTime
                        )
                        helper.itemView.setOnClickListener(null)
                    } else {
                        time.text =
                            context.getString(R.string.created) + "  " + ADate.stampToDate(bean.time)
                        helper.itemView.setOnClickListener { view ->
                            val args =
                                GoalFragmentArgs.Builder().setId(bean.id).build()
                            Navigation.findNavController(view)
                                .navigate(R.id.action_homeFragment_to_addGoalFragment, args.toBundle())
                        }
                    }
                    checkBox.isChecked = bean.recycler
                    //设置局部click监听
                    addChildClickViewIds(R.id.checkBox)
                }
            }
        }
    }
}
