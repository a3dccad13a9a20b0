/*
 * Hosts a three-page ViewPager as the home screen. The layout is inflated in onCreateView. Once
 * the activity exists, onActivityCreated builds the pager from SearchFragment, MainFragment and
 * RecyclerFragment through BeanPagerAdapter and opens it on the middle page. It also adds a
 * listener that hides the soft keyboard while pages scroll. The host activity must be
 * MainActivity, because the fragment casts its activity to that type.
 */
package com.elvonex.todo.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.fragment.DetailFragment
import app.todo.goal.pager.BeanPagerAdapter
import com.elvonex.todo.ui.home.HomeViewModel
import app.todo.home.MainFragment
import app.todo.home2.SearchFragment
import com.elvonex.todo.debug.R
import com.elvonex.todo.ui.main.MainActivity
import com.elvonex.todo.ui.recycler.RecyclerFragment

/**
 * 首页
 */
class HomeFragment : DetailFragment() {

    /**
     * Set in onActivityCreated, and reading it before then throws because it is lateinit.
     */
    private lateinit var context: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.home_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        context=(requireActivity() as MainActivity)
        // List order fixes the page indices: 0 is SearchFragment, 1 is MainFragment and 2 is
        // RecyclerFragment. Using childFragmentManager scopes these pages to this fragment.
        val fragments: ArrayList<DetailFragment> = arrayListOf(SearchFragment(), MainFragment(), RecyclerFragment())
        requireView().findViewById<ViewPager>(R.id.vpHome).adapter =
            BeanPagerAdapter(childFragmentManager, fragments)
        requireView().findViewById<ViewPager>(R.id.vpHome).currentItem =
            1//默认显示中间页
        //滚动viewpager关闭键盘
        requireView().findViewById<ViewPager>(R.id.vpHome).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // This runs on every scroll frame, so the keyboard is hidden as soon as a drag starts
            // rather than after the page settles.
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                val im =
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                im.hideSoftInputFromWindow(requireView().findViewById<ViewPager>(R.id.vpHome).windowToken, 0)
            }
            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
