/*
 * Configures a dialog listener so that choosing "no" turns off the stored useInfo flag.
 */
package com.elvonex.todo.ui.main

import com.elvonex.todo.dao.SpConsts
import com.elvonex.todo.listener.simple.SimpleDialogListener

object MainFragmentInitViewClosure5 : (SimpleDialogListener) -> Unit {
    override fun invoke(alert: SimpleDialogListener) {
        alert.no {
            SpConsts.useInfo = false
        }
    }

}
