package com.elvonex.todo.bean

import org.litepal.crud.LitePalSupport
import java.io.Serializable

/**
 * text has no default, so every generated constructor requires it.
 */
data class Tag @JvmOverloads constructor(
    var id: Long = 1,
    var text: String,
    var todos:ArrayList<TodoBean> = ArrayList()
) :
    LitePalSupport(), Serializable {
}
