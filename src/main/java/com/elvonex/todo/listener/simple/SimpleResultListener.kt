package com.elvonex.todo.listener.simple

import com.elvonex.todo.listener.ResultListener

class SimpleResultListener:ResultListener {

    private var resultListener:((p0:Int)->Unit)? = null
    private var dismissListener:(()->Unit)? = null
    fun result(listener:(p0:Int)->Unit){this.resultListener = listener}
    override fun result(position: Int) {
        resultListener?.invoke(position)
    }

    fun dismiss(listener: ()->Unit){this.dismissListener = listener}
    override fun dismiss() {dismissListener?.invoke()}
}
