/*
 * Base fragment that, once its view exists, calls hideBnv on the host activity whenever that host
 * is a MainActivity.
 */
package com.elvonex.todo.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.elvonex.todo.ui.main.MainActivity

open class BaseHideFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No layout id goes to the Fragment constructor, so this returns null and subclasses must
        // supply their own view.
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as? MainActivity)?.hideBnv()
    }

}
