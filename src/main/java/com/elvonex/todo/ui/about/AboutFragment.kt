/*
 * Shows the app's version name above a fixed two-row list, and a tap on a row navigates according
 * to its position. The adapter is built once in onViewCreated and is never reloaded.
 */
package com.elvonex.todo.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.about.About
import app.ui.fragment.HomeFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.todo.debug.R

/**
 * 关于: 版本, 打赏, 更新日志
 */
class AboutFragment : HomeFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.about_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Calls getPackageInfo for this app's own package with no flags; a null versionName leaves
        // the text empty.
        view.findViewById<TextView>(R.id.tvVersion).text =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val entries = arrayListOf(About("打赏"), About("更新日志"))
        val adapter = object : BaseQuickAdapter<About, BaseViewHolder>(R.layout.simple_list_item_1, entries) {
            override fun convert(holder: BaseViewHolder, item: About) {
                holder.setText(android.R.id.text1, item.text)
            }
        }
        // The first row takes the donateFragment action and every other position takes the
        // updateLogsFragment action, so an added third row would also open the update logs.
        adapter.setOnItemClickListener { _, v, position ->
            v.findNavController().navigate(
                if (position == 0) R.id.action_aboutFragment_to_donateFragment
                else R.id.action_aboutFragment_to_updateLogsFragment
            )
        }
        view.findViewById<RecyclerView>(R.id.rvAbout).adapter = adapter
    }
}
