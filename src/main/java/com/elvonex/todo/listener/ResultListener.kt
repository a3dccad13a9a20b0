/*
 * Callback that receives a chosen position or a notice of dismissal.
 */
package com.elvonex.todo.listener

interface ResultListener {

    fun result(position:Int)
    fun dismiss()
}
