/*
 * Returns the colorAccent color, resolved against the application-wide context.
 */
package app.ui.layout

import androidx.core.content.ContextCompat
import com.elvonex.todo.App
import com.elvonex.todo.R

/**
 * 主题色
 */
object ThemeColor {
    fun getThemeColor(): Int = ContextCompat.getColor(App.context, R.color.colorAccent)
}
