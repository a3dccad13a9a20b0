/*
 * Small view helpers for status bar height, margins and color brightness.
 */
@file:JvmName("ViewUtilsKt")

package app.ui.layout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils

fun Context.getStatusBarHeight(): Int {
    var result = 0
    val resourceId =
        resources.getIdentifier("status_bar_height", "dimen", "android")
    // Returns 0 when the platform dimension is not found, because getIdentifier yields 0 in that
    // case.
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result

}

fun View.setMargins(start: Int, top: Int, end: Int, bottom: Int) {
    val params = layoutParams

    // Views whose layout params carry no margins are left unchanged.
    if (params is ViewGroup.MarginLayoutParams) {
        params.setMargins(start, top, end, bottom)
        layoutParams = params
    }
}

fun Int.isLightColor(): Boolean {
    return ColorUtils.calculateLuminance(this) >= 0.5
}
