/*
 * Binds each Tag to a row showing its text with fixed padding and text size. Clicking the row
 * navigates to the tag detail screen, passing that tag as a navigation argument.
 */
package com.elvonex.todo.ui.tag

import androidx.navigation.Navigation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.todo.R
import com.elvonex.todo.bean.Tag
import com.elvonex.todo.ui.tag.tagdetail.TagDetailFragmentArgs
import org.jetbrains.anko.dip
import org.jetbrains.anko.sp
import android.util.TypedValue
import android.widget.TextView

class TagAdapter(layout: Int, beans: ArrayList<Tag>) :
    BaseQuickAdapter<Tag, BaseViewHolder>(layout, beans) {
    override fun convert(helper: BaseViewHolder, item: Tag?) {
        // A null item binds nothing, so the row keeps whatever the recycled view already showed.
        item?.let { tag ->
            helper.apply {
                setText(R.id.tvTag, tag.text)
                with(getView<TextView>(R.id.tvTag)) {
                    setPadding(
                        this@TagAdapter.context.dip(20), this@TagAdapter.context.dip(10), this@TagAdapter.context.dip(20),
                        this@TagAdapter.context.dip(10)
                    )
                    // sp() already converts to pixels, so the size is applied in raw pixel units
                    // to avoid scaling it twice.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TagAdapter.context.sp(5).toFloat())
                }
                itemView.setOnClickListener {
                    // The tag goes through the generated args builder so the detail fragment can
                    // read it back from its arguments bundle.
                    val bundle = TagDetailFragmentArgs.Builder(tag).build().toBundle()
                    Navigation.findNavController(it)
                        .navigate(R.id.action_tagFragment_to_tagDetailFragment, bundle)
                }
            }
        }
    }
}
