/*
 * Binds each sort-option label into text1. The row whose adapter position equals the saved
 * sortType gets the accent colour, and every other row uses the normal text colour.
 */
package com.elvonex.todo.ui.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.todo.R
import com.elvonex.todo.dao.SpConsts

class MainSortAdapter(layout: Int, beans: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layout, beans) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        // A null item leaves the row unbound.
        item?.apply {

            helper.setText(android.R.id.text1, this)
                .setTextColor(
                    android.R.id.text1,
                    if (helper.adapterPosition == SpConsts.sortType) context.resources.getColor(R.color.colorAccent) else context.resources.getColor(
                        R.color.textcolor
                    )
                )
        }
    }
}
