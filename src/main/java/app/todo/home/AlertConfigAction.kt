/*
 * A function object that, given a CallbackHolder, registers DisableFlagAction as its cancel
 * listener.
 */
package app.todo.home

import app.callback.holder.CallbackHolder

object AlertConfigAction : (CallbackHolder) -> Unit {
    override fun invoke(holder: CallbackHolder) {
        holder.setCancelListener(DisableFlagAction)
    }
}
