/*
 * Shows a search screen that lists to-do items whose content matches the typed text, limited by a
 * saved all, undone or done filter. Each query goes through SearchViewModel.search, and its
 * LiveData result is copied into beans for SearchTodoAdapter. Typing, becoming visible, picking a
 * filter and ticking a checkbox all start a new search. onActivityCreated must run first, because
 * it sets the lateinit context and viewModel that every handler uses.
 */
package com.elvonex.todo.ui.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvonex.atools.util.AView
import com.elvonex.atools.util.setMargins
import com.elvonex.todo.R
import com.elvonex.todo.base.BaseShowFragment
import com.elvonex.todo.bean.FunctionBean
import com.elvonex.todo.bean.TodoBean
import com.elvonex.todo.dao.SpConsts
import com.elvonex.todo.ui.main.MainActivity
import com.elvonex.todo.util.dip
import com.elvonex.todo.util.shouListWindow
import com.elvonex.todo.util.showSoftInputFromWindow
import kotlinx.android.synthetic.main.search_fragment.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchFragment : BaseShowFragment() {

    private lateinit var viewModel: SearchViewModel

    /**
     * Rows for the adapter, which is built from this same list; the observer clears and refills it
     * in place.
     */
    val beans = ArrayList<TodoBean>()
    private val adapter = SearchTodoAdapter(beans)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.search_fragment, container, false)
    }

    /**
     * Set in onActivityCreated. requireActivity throws if the fragment is detached, and the cast
     * fails if the host is not MainActivity.
     */
    private lateinit var context: MainActivity

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        context = requireActivity() as MainActivity
        viewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
        initView()
        initData()
    }

    /**
     * Reloads an unfiltered list when the page is shown while already visible, ignoring any text
     * left in etSearch.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser && isVisible) {
            viewModel.search("")
        }
    }

    private fun initData() {
        // Each result replaces every row and then reopens the keyboard on etSearch. The first
        // search runs in initView before this observer exists, but LiveData hands its latest value
        // to an observer once it becomes active, so that result still arrives.
        viewModel.data.observe(viewLifecycleOwner, Observer {
            beans.clear()
            beans.addAll(it)
            adapter.notifyDataSetChanged()
            showSoftInputFromWindow(etSearch)
        })
    }

    private fun initView() {
        viewModel.search("")
        tv2.text = getString(R.string.fromcoolapk) + "  @sample_author"
        // The top margin is the status bar height plus 20dp, so the title sits below the status
        // bar.
        tv1.setMargins(
            dip(20),
            AView.getStatusBarHeight(context) + dip(20),
            0,
            0
        )
        rvSearch.adapter = adapter
        etSearch.addTextChangedListener(object : TextWatcher {
            // Every edit re-queries with the whole text; an empty field becomes the pattern "%%",
            // which matches every item.
            override fun afterTextChanged(s: Editable?) {
                viewModel.search(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        ivSort.setOnClickListener {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
            showFun()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.checkBox && view is CheckBox) {
                // position indexes beans, which mirrors the adapter rows. The re-query that
                // follows lets a filtered list drop the item; for example, under the undone filter
                // a newly ticked item disappears.
                viewModel.setRecycler(beans[position].id, view.isChecked)
                // refresh the list after a short delay
                GlobalScope.launch {
                    delay(200)
                    // search sets a LiveData value, which must happen on the main thread;
                    // activity?. skips the refresh once the fragment is detached.
                    activity?.runOnUiThread {
                        if (view != null) viewModel.search(etSearch.text.toString())
                    }
                    cancel()
                }
            }
        }
    }

    private fun showFun() {
        // Their order matches the searchType values 0, 1 and 2 that SearchViewModel.search treats
        // as all, undone and done.
        val sorts = arrayListOf(
            FunctionBean(getString(R.string.all)),
            FunctionBean(getString(R.string.undone)),
            FunctionBean(getString(R.string.done))
        )
        val window = shouListWindow(
            this,
            sorts,
            LinearLayoutManager(context),
            false,
            SpConsts.searchType
        ) {
            result {
                SpConsts.searchType = it
                viewModel.search(etSearch.text.toString())
            }
        }
        // The negative x offset lines up the popup's right edge with the icon's; a 300px popup
        // over a 48px icon gives -252.
        window.showAsDropDown(
            ivSort,
            -(window.contentView.measuredWidth - ivSort.width),
            dip(10),
            Gravity.START
        )
    }

}
