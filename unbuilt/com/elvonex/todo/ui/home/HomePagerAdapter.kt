/*
 * Serves a fixed list of fragments to a view pager: each position shows the list's fragment at
 * that index, and the page count is the list's size.
 */
package com.elvonex.todo.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elvonex.todo.base.BaseShowFragment

class HomePagerAdapter(fragmentManager: FragmentManager, val beans: ArrayList<BaseShowFragment>) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return beans[position]
    }

    override fun getCount(): Int {
        return beans.size
    }
}
