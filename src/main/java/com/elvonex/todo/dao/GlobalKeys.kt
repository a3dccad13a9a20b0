/*
 * Holds one compile-time string constant, ADDTODO, in a singleton object.
 */
package com.elvonex.todo.dao

object GlobalKeys {
    const val ADDTODO = "a"
}
