/*
 * Lists countdown items from CountdownViewModel and opens the add dialog from the button. The
 * dialog's callback asks the view model to reload, and the observer then refills the list the
 * adapter was built with.
 */
package com.elvonex.todo.ui.day

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.DayFragmentBinding
import app.dialog.DayAddDialogKt
import app.ui.adapter.countdown.CountdownAdapter
import app.ui.adapter.countdown.CountdownViewModel
import app.ui.fragment.HomeFragment
import app.ui.util.PopupWindowHelper
import com.elvonex.todo.bean.TodoBean
import com.elvonex.todo.debug.R

/**
 * 纪念日
 */
class DayFragment : HomeFragment() {
    private lateinit var binding: DayFragmentBinding
    /**
     * Handed to the adapter when it is constructed; the observer clears and refills this same
     * object rather than assigning a new list.
     */
    private val days = ArrayList<TodoBean>()
    private val adapter = CountdownAdapter(R.layout.day_item, days)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DayFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PopupWindowHelper.fitSystemWindowPadding(binding.titleView)
        // Scoped to the fragment itself, so the view model survives the view being destroyed and
        // rebuilt.
        val viewModel = ViewModelProvider(this).get(CountdownViewModel::class.java)
        binding.rvDays.adapter = adapter
        viewModel.getCountdownsData().observe(viewLifecycleOwner) {
            days.clear()
            days.addAll(it)
            adapter.notifyDataSetChanged()
        }
        binding.fabAdd.setOnClickListener {
            DayAddDialogKt.showAddDayDialog(this) { viewModel.reloadCountdowns() }
        }
    }
}
