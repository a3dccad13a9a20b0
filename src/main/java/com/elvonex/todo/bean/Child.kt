package com.elvonex.todo.bean

import app.ui.layout.DateUtil
import org.litepal.crud.LitePalSupport
import java.io.Serializable

 /**
  * recycler is derived only once, at construction: needNum 1 and num 0 give false, and later
  * changes to num leave it unchanged.
  */
 data class Child @JvmOverloads constructor(
    var todoBean: TodoBean,
    var id: Long = 1,
    var content: String = "",
    var time: Int = DateUtil.currentTime(),
    // 完成的次数
    var needNum: Int = 1,
    var num:Int=0,
    // 重复次数判断
    var recycler: Boolean = num >= needNum)

    : LitePalSupport(), Serializable {
    // todoBean的child列表又含有本对象, 比较和输出都不经过它, 以免互相递归
    private fun fields() = listOf(id, content, time, needNum, num, recycler)
    override fun equals(other: Any?) = other is Child && other.fields() == fields()
    override fun hashCode() = fields().hashCode()
    override fun toString() = "Child${fields()}"
}
