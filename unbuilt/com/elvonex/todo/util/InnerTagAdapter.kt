/*
 * Binds each Tag to a single centred text row in the platform text1 view, with no click handling
 * or other styling. Null items are skipped.
 */
package com.elvonex.todo.util

import android.view.Gravity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.todo.bean.Tag

internal class InnerTagAdapter(layout: Int, beans: ArrayList<Tag>) :
    BaseQuickAdapter<Tag, BaseViewHolder>(layout, beans) {
    override fun convert(helper: BaseViewHolder, item: Tag?) {
        item?.let {
            helper.setText(android.R.id.text1, it.text)
            helper.getView<TextView>(android.R.id.text1).gravity = Gravity.CENTER
        }
    }
}
