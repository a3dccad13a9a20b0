/*
 * Binds each FunctionBean to the platform text1 view, centring the text and colouring it from the
 * bean's colour resource.
 */
package com.elvonex.todo.util

import android.view.Gravity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.todo.bean.FunctionBean

internal class Adapter(layout: Int, beans: ArrayList<FunctionBean>) :
    BaseQuickAdapter<FunctionBean, BaseViewHolder>(layout, beans) {
    override fun convert(helper: BaseViewHolder, item: FunctionBean?) {
        item?.let {
            helper.setText(android.R.id.text1, it.text)
                .setTextColor(android.R.id.text1, context.resources.getColor(it.textColor))
            helper.getView<TextView>(android.R.id.text1).gravity = Gravity.CENTER
        }
    }
}
