/*
 * Binds each Tag to a list row, showing its text on a tinted background. When
 * SpConsts.tagColorRandom is set, the background is a fresh random colour with black or white
 * text; otherwise it uses the fixed bg and textcolor resources.
 */
package com.elvonex.todo.ui.main.tododetail

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.ARandom
import com.elvonex.atools.util.isLightColor
import com.elvonex.todo.R
import com.elvonex.todo.bean.Tag
import com.elvonex.todo.dao.SpConsts

class TagsAdapter(layout: Int, beans: ArrayList<Tag>): BaseQuickAdapter<Tag, BaseViewHolder>(layout , beans) {
    override fun convert(helper: BaseViewHolder, item: Tag?) {
        item?.run {
            helper.setText(R.id.tvTag, text)
            val tag: TextView = helper.getView(R.id.tvTag)
            tag.elevation = 0f
            if (SpConsts.tagColorRandom){
                // A new colour is drawn on every bind, so the same tag can change colour whenever
                // its row is rebound or recycled.
                val color = ARandom.color()
                tag.backgroundTintList = ColorStateList.valueOf(color)
                // Light backgrounds get black text and dark ones get white, so the label stays
                // readable on any random colour.
                tag.setTextColor(if (color.isLightColor()) Color.BLACK else Color.WHITE)
            }else {
                tag.backgroundTintList =
                    ColorStateList.valueOf(context.resources.getColor(R.color.bg))
                tag.setTextColor(context.resources.getColor(R.color.textcolor))
            }
            }
        }
}
