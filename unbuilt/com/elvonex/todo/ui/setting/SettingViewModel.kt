/*
 * Holds the chosen background URI as observable data starting at an empty string, and writes each
 * non-empty choice through to SpConsts as well.
 */
package com.elvonex.todo.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvonex.todo.dao.SpConsts

class SettingViewModel : ViewModel() {

    val bg: MutableLiveData<String> by lazy { MutableLiveData<String>().apply { value = "" } }

    /**
     * An empty argument is ignored, so it can neither clear the live value nor overwrite the
     * stored setting.
     */
    fun setBg(uri: String) {
        if (uri.isNotEmpty()) {
            bg.value = uri
            SpConsts.setGlobalBg(uri)
        }
    }

}
