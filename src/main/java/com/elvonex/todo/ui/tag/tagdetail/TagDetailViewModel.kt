/*
 * Declares a view model for the tag detail screen with no state or methods of its own.
 */
package com.elvonex.todo.ui.tag.tagdetail

import androidx.lifecycle.ViewModel

class TagDetailViewModel : ViewModel()
