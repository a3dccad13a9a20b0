/*
 * Reads and writes one named entry in the "settings" preferences file. The getter or putter is
 * picked from the runtime type of the default (when reading) or of the value (when writing), and
 * anything that is not Boolean, Int or Long goes through the String calls.
 */
package app.ui.layout

import android.content.Context
import com.elvonex.todo.App
import kotlin.reflect.KProperty

/**
 * 以SharedPreferences保存的属性
 */
class PreferenceDelegate<T>(private val name: String, private val default: T) {
    private val preferences
        get() = App.context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    fun getValue(property: KProperty<*>): T = with(preferences) {
        when (default) {
            is Boolean -> getBoolean(name, default)
            is Int -> getInt(name, default)
            is Long -> getLong(name, default)
            else -> getString(name, default as String)
        } as T
    }

    /**
     * apply() returns at once and writes to disk in the background, so the new value is readable
     * right away.
     */
    fun setValue(property: KProperty<*>, value: T) = with(preferences.edit()) {
        when (value) {
            is Boolean -> putBoolean(name, value)
            is Int -> putInt(name, value)
            is Long -> putLong(name, value)
            else -> putString(name, value as String)
        }.apply()
    }
}
