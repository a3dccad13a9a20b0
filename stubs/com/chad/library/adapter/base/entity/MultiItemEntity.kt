// Stand-in for BaseRecyclerViewAdapterHelper's interface MultiItemEntity,
// written from how this project calls it.
package com.chad.library.adapter.base.entity

/** An item of a [com.chad.library.adapter.base.BaseMultiItemQuickAdapter]; its type picks the layout. */
interface MultiItemEntity {
    val itemType: Int
}
