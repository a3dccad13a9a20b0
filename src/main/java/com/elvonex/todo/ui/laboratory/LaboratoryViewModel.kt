/*
 * Declares an Android ViewModel subclass that holds no state and adds no behaviour.
 */
package com.elvonex.todo.ui.laboratory

import androidx.lifecycle.ViewModel

class LaboratoryViewModel : ViewModel()
