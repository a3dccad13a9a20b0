/*
 * Binds to-do beans into rows that share one layout, and the view type decides whether the goal
 * badge shows and where a tap leads. Each row shows the content, a time line and a checkbox that
 * is ticked when the recycler flag is set. Flagged rows take no taps, while open rows open either
 * the to-do detail screen or the goal screen with the bean's id. The checkbox is registered as a
 * child view so the adapter's child click callback receives its taps.
 */
package com.elvonex.todo.ui.goal.goallist

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.findNavController
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.ui.ArcButton
import com.elvonex.atools.util.ADate
import com.elvonex.todo.R
import com.elvonex.todo.bean.TodoBean
import com.elvonex.todo.dao.SpConsts
import com.elvonex.todo.ui.goal.GoalFragmentArgs
import com.elvonex.todo.ui.main.tododetail.TodoDetailFragmentArgs

class GoalListAdapter(beans: ArrayList<TodoBean>) :
    BaseMultiItemQuickAdapter<TodoBean, BaseViewHolder>(beans) {

    /**
     * Both view types inflate the same layout and differ only in how convert binds it.
     */
    init {
        addItemType(0, R.layout.todo_simple_item)
        addItemType(1, R.layout.todo_simple_item)
    }

    override fun convert(helper: BaseViewHolder, item: TodoBean?) {
        // A null item leaves the row as the holder last showed it.
        item?.let {
            when (helper.itemViewType) {
                0 -> {
                    val checkBox = helper.getView<CheckBox>(R.id.checkBox)
                    val text = helper.getView<TextView>(R.id.text)
                    val tvCreateTime = helper.getView<TextView>(com.elvonex.todo.debug.R.id.tvCreateTime)
                    val littleGoal = helper.getView<ArcButton>(R.id.littleGoal)
                    littleGoal.visibility = View.GONE
                    text.text = item.content
                    if (item.recycler) {
                        // The doneTime setting decides whether finished items show their creation time
                        tvCreateTime.text =
                            if ((SpConsts.doneTime)) context.getString(R.string.created) + "  " + ADate.stampToDate(
                                item.time
                            ) else context.getString(R.string.completed) + "  " + ADate.stampToDate(item.changeTime)
                        // Rows are reused, so the listener set for an earlier open item must be
                        // cleared here, or a finished row would still navigate.
                        helper.itemView.setOnClickListener(null)
                    } else {
                        tvCreateTime.text =
                            context.getString(R.string.created) + "  " + ADate.stampToDate(item.time)
                        helper.itemView.setOnClickListener {
                            // If navigation fails, for example when the current destination has no
                            // such action, the error is printed and the tap is ignored.
                            try {
                                val todoDetailFragmentArgs =
                                    TodoDetailFragmentArgs.Builder().setId(item.id).build()

                                helper.itemView.findNavController().navigate(
                                    R.id.action_goalListFragment_to_todoDetailFragment,
                                    todoDetailFragmentArgs.toBundle()
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    checkBox.isChecked = item.recycler
                    // Registering the checkbox on each bind sends its taps to the adapter's child
                    // click listener instead of the row's listener.
                    addChildClickViewIds(R.id.checkBox)
                }
                1 -> {
                    val checkBox = helper.getView<CheckBox>(R.id.checkBox)
                    val text = helper.getView<TextView>(R.id.text)
                    val littleGoal = helper.getView<ArcButton>(R.id.littleGoal)
                    val tvCreateTime = helper.getView<TextView>(com.elvonex.todo.debug.R.id.tvCreateTime)
                    littleGoal.visibility = View.VISIBLE
                    text.text = item.content
                    if (item.recycler) {
                        // Unlike type 0, a flagged goal row always shows its completion time and
                        // ignores the doneTime setting.
                        tvCreateTime.text =
                            context.getString(R.string.completed) + "  " + ADate.stampToDate(item.changeTime)
                        helper.itemView.setOnClickListener(null)
                    } else {
                        tvCreateTime.text =
                            context.getString(R.string.created) + "  " + ADate.stampToDate(item.time)
                        // An open goal hands its id to the goal screen instead of the detail
                        // screen.
                        helper.itemView.setOnClickListener {
                            val goalFragmentArgs =
                                GoalFragmentArgs.Builder().setId(item.id).build()

                            helper.itemView.findNavController().navigate(
                                R.id.action_goalListFragment_to_addGoalFragment,
                                goalFragmentArgs.toBundle()
                            )
                        }
                    }
                    checkBox.isChecked = item.recycler
                    addChildClickViewIds(R.id.checkBox)
                }
            }
        }
    }
}
