/*
 * Returns an extra height in pixels chosen by device: the status bar height on one device, half
 * the navigation bar height on one model, and zero otherwise.
 */
package com.elvonex.todo.util

import android.app.Activity
import android.os.Build
import com.elvonex.atools.util.getStatusBarHeight

fun Activity.getOtherHeight() = when (Build.DEVICE) {
    "violet" -> getStatusBarHeight(this)
    else -> when (Build.MODEL) {
        "Note9" -> getNavigationBarHeight(this) / 2
        else -> {
            0
        }
    }
}
