/*
 * Empty ViewModel that holds no state or behavior of its own.
 */
package com.elvonex.todo.ui.function

import androidx.lifecycle.ViewModel

class FunctionViewModel : ViewModel() {
}
