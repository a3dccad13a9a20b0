/*
 * Handles taps on check boxes in the search results. It records the new checked state for that
 * item through the view model, then re-runs the current query shortly afterwards so the list
 * reflects the change.
 */
package app.todo.home2

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.ui.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.elvonex.todo.debug.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckBoxClickListener(private val fragment: SearchFragment) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.checkBox) {
            (view as? CheckBox)?.let { cb ->
                val fromId = fragment.items[position].id
                fragment.viewModel.updateRecycler(fromId, cb.isChecked)
                // Waits 200 ms off the main thread, then searches on the UI thread with the
                // current text; if the fragment's activity or view is gone by then, the refresh is
                // skipped.
                GlobalScope.launch {
                    delay(200)// 稍等片刻后刷新搜索结果
                    fragment.activity?.runOnUiThread {
                        fragment.view?.let { fragment.viewModel.search(it.findViewById<EditText>(
                            ViewIds.etSearch
                        ).text.toString()) }
                    }
                    cancel()
                }
            }
        }
    }
}
