/*
 * On start it stores the instance behind App.context, initializes LitePal and applies the saved
 * day or night mode. Reading context before onCreate has stored the instance throws, because the
 * field is lateinit.
 */
package com.elvonex.todo

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import app.settings.AppSettings
import org.litepal.LitePal

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        LitePal.initialize(this)
        applyNightMode()
    }

    companion object {
        private lateinit var instance: App

        val context: Context
            get() = instance

        /** nightMode: 1 夜间, 0 日间 */
        fun applyNightMode() = AppCompatDelegate.setDefaultNightMode(
            if (AppSettings.INSTANCE.nightMode == 1) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
