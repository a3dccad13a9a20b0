/*
 * Stores one titled entry with a user name, password, description and creation time as a LitePal
 * record.
 */
package com.elvonex.todo.bean

import app.ui.layout.DateUtil
import org.litepal.crud.LitePalSupport

 data class CodeBookItem(
     var id:Long=1,
     var title:String="",
     var userName:String="",
     var password:String="",
     var time:Int=DateUtil.currentTime(),
     var desc: String = "",
):LitePalSupport()
