/*
 * Empty ViewModel that holds no state or behavior of its own.
 */
package com.elvonex.todo.ui.about

import androidx.lifecycle.ViewModel

class AboutViewModel : ViewModel() {
}
