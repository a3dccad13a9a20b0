package com.elvonex.todo.ui.recycler

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.ui.ArcButton
import com.elvonex.atools.util.ADate
import com.elvonex.todo.R
import com.elvonex.todo.bean.TodoBean
import com.elvonex.todo.dao.SpConsts

class RecyclerTodoAdapter(layout: Int, beans: ArrayList<TodoBean>, val editState:Boolean) :
    BaseQuickAdapter<TodoBean, BaseViewHolder>(layout, beans) {
    init {
        addChildClickViewIds(R.id.checkBox)
    }

    override fun convert(helper: BaseViewHolder, item:TodoBean?) {
        item?.apply {
            val checkBox = helper.getView<CheckBox>(R.id.checkBox)
            val text = helper.getView<TextView>(R.id.text)
            val littleGoal = helper.getView<ArcButton>(R.id.littleGoal)
            val createTime = helper.getView<TextView>(com.elvonex.todo.debug.R.id.tvCreateTime)
            // With SpConsts.doneTime set, the label reads created followed by the creation stamp;
            // otherwise it reads completed followed by changeTime.
            createTime.text = if (SpConsts.doneTime)"${context.getString(
                R.string.created)}  ${ADate.stampToDate(time)}"
            else "${context.getString(R.string.completed)}  ${ADate.stampToDate(changeTime)}"

            text.text = content
            // Any type other than 1 hides the marker with GONE, so it takes no space in the row.
            if (type == 1){
                littleGoal.visibility = View.VISIBLE
            }else{
                littleGoal.visibility = View.GONE
            }

            checkBox.setOnCheckedChangeListener { _, _ ->
            }

            // editState is fixed when the adapter is built, so every row of one adapter shows or
            // hides its checkbox alike.
            if (editState){
                checkBox.visibility = View.VISIBLE
            }else{
                checkBox.visibility = View.GONE
            }
        }

    }
}
