/*
 * Shows the update logs from ChangelogViewModel, one row per entry with its version name and its
 * log text.
 */
package com.elvonex.todo.ui.update.logs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.changelog.ChangelogViewModel
import app.changelog.UpdateLog
import app.ui.fragment.HomeFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.todo.debug.R

/**
 * 更新日志
 */
class UpdateLogsFragment : HomeFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.update_logs_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the LiveData's current value once instead of observing it. The list has to be set
        // before this view is created; a null value throws here, and later updates are not shown.
        val logs = ViewModelProvider(this).get(ChangelogViewModel::class.java).updateLogsData.value!!
        view.findViewById<RecyclerView>(R.id.rvLogs).adapter =
            object : BaseQuickAdapter<UpdateLog, BaseViewHolder>(R.layout.update_log_item, logs) {
                override fun convert(holder: BaseViewHolder, item: UpdateLog) {
                    // setText returns the holder, so both fields are set in one chain.
                    holder.setText(R.id.tvVersion, item.versionName).setText(R.id.tvLogs, item.logs)
                }
            }
    }
}
