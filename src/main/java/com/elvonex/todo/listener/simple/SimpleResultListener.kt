/*
 * Adapts ResultListener to lambdas: result(listener) and dismiss(listener) store blocks, and the
 * overriding result(position) and dismiss() forward to them, doing nothing when no block was
 * stored.
 */
package com.elvonex.todo.listener.simple

import com.elvonex.todo.listener.ResultListener

class SimpleResultListener:ResultListener {

    private var resultListener:((position:Int)->Unit)? = null
    private var dismissListener:(()->Unit)? = null
    fun result(listener:(position:Int)->Unit){this.resultListener = listener}
    override fun result(position: Int) {
        resultListener?.invoke(position)
    }

    fun dismiss(listener: ()->Unit){this.dismissListener = listener}
    override fun dismiss() {dismissListener?.invoke()}
}
