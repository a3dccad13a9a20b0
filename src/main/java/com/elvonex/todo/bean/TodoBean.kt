package com.elvonex.todo.bean

import app.ui.layout.DateUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import org.litepal.crud.LitePalSupport
import java.io.Serializable

 /**
  * time and changeTime each call DateUtil.currentTime() separately.
  */
 data class TodoBean @JvmOverloads constructor(
    var id: Long = 1,
    var title: String = "",
    var content: String = "",
    var time: Int = DateUtil.currentTime(), // 完成时间，过了多久
    var sticky:Long = 0, // 置顶
    var type:Int=0,
    var recycler:Boolean = false, // 回收站
    var child:ArrayList<Child> = ArrayList(),
    var  bg:String="",// 背景
    var changeTime:Int=DateUtil.currentTime(),
    var tags:ArrayList<Tag> = ArrayList(),
    var userName:String="",
    var password:String="",
    ):
    LitePalSupport(), MultiItemEntity,
    Serializable {
    /**
     * The adapter uses type as the view type, so items with the same type share a layout.
     */
    override val itemType: Int
        get() = type
}
