/*
 * Empty ViewModel that holds no state or behavior of its own.
 */
package com.elvonex.todo.ui.add

import androidx.lifecycle.ViewModel

class AddViewModel : ViewModel() {
}
