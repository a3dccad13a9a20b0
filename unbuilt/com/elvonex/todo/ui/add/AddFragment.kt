/*
 * Dialog fragment that inflates its layout, then obtains an AddViewModel scoped to itself once the
 * host activity exists. The viewModel field is assigned only in onActivityCreated, so reading it
 * before that throws.
 */
package com.elvonex.todo.ui.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

import com.elvonex.todo.R

class AddFragment : DialogFragment() {

    companion object {
        fun newInstance() = AddFragment()
    }

    private lateinit var viewModel: AddViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        return inflater.inflate(R.layout.add_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to this fragment keeps the same instance across configuration changes.
        viewModel = ViewModelProviders.of(this).get(AddViewModel::class.java)
    }

}
