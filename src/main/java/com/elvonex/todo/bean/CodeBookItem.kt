package com.elvonex.todo.bean

import app.ui.layout.AppHelper
import org.litepal.crud.LitePalSupport

 data class CodeBookItem(
     var id:Long=1,
     var title:String="",
     var userName:String="",
     var password:String="",
     var time:Int=AppHelper.DateUtil.currentTime(),
     var desc: String = "",
):LitePalSupport()
