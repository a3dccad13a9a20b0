/*
 * Adapts DialogListener to lambdas: the overloads that take a block store it, and the no-argument
 * overrides run that block, doing nothing if none was set.
 */
package com.elvonex.todo.listener.simple

import com.elvonex.todo.listener.DialogListener

class SimpleDialogListener:DialogListener {

    private var yesListener:(()->Unit)? = null
    private var noListener:(()->Unit)? = null

    fun yes(listener:()->Unit) {this.yesListener = listener }
    override fun yes() {yesListener?.invoke()}

    fun no(listener:()->Unit){this.noListener = listener}
    override fun no() {noListener?.invoke()}
}
