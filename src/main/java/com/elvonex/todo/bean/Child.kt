package com.elvonex.todo.bean

import app.ui.layout.DateUtil
import org.litepal.crud.LitePalSupport

 data class Child @JvmOverloads constructor(
    var todoBean: TodoBean,
    var id: Long = 1,
    var content: String = "",
    var time: Int = DateUtil.currentTime(),
    // 完成的次数
    var needNum: Int = 1,
    var num:Int=0,
    // 重复次数判断
    var recycler: Boolean = num/needNum==1)

    : LitePalSupport()
