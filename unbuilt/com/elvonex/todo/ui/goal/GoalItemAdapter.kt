/*
 * Binds Child records into list rows, showing progress as num over needNum next to the content
 * text. DraggableModule adds drag support, and clicks on the registered add view are reported as
 * child clicks.
 */
package com.elvonex.todo.ui.goal

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.todo.bean.Child

import org.litepal.R

class GoalItemAdapter(layout:Int, beans:ArrayList<Child>):BaseQuickAdapter<Child,BaseViewHolder>(layout,beans),DraggableModule{
    init {
        // The R used here is the imported org.litepal.R, not the app's R.
        addChildClickViewIds(R.id.add)
    }
    override fun convert(helper: BaseViewHolder, item: Child?) {
        // A null item leaves the row unbound.
        item?.let {
            val tvNum = helper.getView<TextView>(com.elvonex.todo.R.id.tvNum)
            val text = helper.getView<TextView>(com.elvonex.todo.R.id.text)
            val view = helper.getView<ImageView>(org.litepal.R.id.add)

            // For example, num 2 and needNum 5 show as 2/5.
            tvNum.text = "${item.num}/${item.needNum}"
            text.text = item.content
        }
    }
}
