/*
 * A cancel action that switches off the use-info flag in AppSettings.
 */
package app.todo.home

import app.settings.AppSettings

object DisableFlagAction : () -> Unit {
    override fun invoke() {
        AppSettings.INSTANCE.setUseInfo(false)
    }
}
