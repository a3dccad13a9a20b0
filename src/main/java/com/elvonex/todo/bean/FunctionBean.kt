/*
 * Holds a small data class pairing display text with a colour resource.
 */
package com.elvonex.todo.bean

import com.elvonex.todo.R

data class FunctionBean(
    var text: String,
    var textColor: Int = R.color.textcolor
)
