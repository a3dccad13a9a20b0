/*
 * Mutable data holder that pairs an integer image value with text.
 */
package com.elvonex.todo.ui.about

data class About(
    var image:Int,
    var text:String
)
