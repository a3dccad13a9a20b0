/*
 * Callback for a two-choice dialog; both answers default to doing nothing.
 */
package com.elvonex.todo.listener

interface DialogListener {

    fun yes() {}
    fun no() {}
}
