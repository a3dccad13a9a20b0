package com.elvonex.todo.ui.main

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.atools.util.ADate
import com.elvonex.atools.util.AView
import com.elvonex.atools.util.keyboard.KeyboardWatcher
import com.elvonex.atools.util.setMargins
import com.elvonex.todo.R
import com.elvonex.todo.base.BaseShowFragment
import com.elvonex.todo.bean.FunctionBean
import com.elvonex.todo.bean.TodoBean
import com.elvonex.todo.dao.SpConsts
import com.elvonex.todo.ui.main.tododetail.TodoDetailFragmentArgs
import com.elvonex.todo.util.alert
import com.elvonex.todo.util.dip
import com.elvonex.todo.util.hideKeyboard
import com.elvonex.todo.util.scaleHide
import com.elvonex.todo.util.scaleShow
import com.elvonex.todo.util.shouListWindow
import com.elvonex.todo.util.showKeyboard
import com.elvonex.todo.util.showSoftInputFromWindow
import com.elvonex.todo.util.toast
import kotlinx.android.synthetic.main.main_fragment.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainFragment : BaseShowFragment() {
    internal lateinit var viewModel: MainViewModel
    internal lateinit var adapter: MainTodoAdapter
    internal lateinit var context: MainActivity
    /**
     * The one list instance given to the adapter in initView; it is only cleared and refilled,
     * never replaced, so the adapter keeps seeing current data.
     */
    private val beans = ArrayList<TodoBean>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.main_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        context = requireActivity() as MainActivity
        // initView must come first: it creates the adapter that initData registers listeners on,
        // and reading the lateinit adapter earlier would throw.
        initView()
        initData()
    }

    private fun initData() {
        viewModel.refresh()
        adapter.addChildClickViewIds(R.id.checkBox)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.checkBox -> {
                    // The position indexes beans, so the id passed to changeTime belongs to the
                    // row that was tapped; refresh then reloads the list through the data
                    // observer.
                    viewModel.setRecycler(position, true)
                    viewModel.changeTime(beans[position].id)
                    viewModel.refresh()

                }
            }
        }
        viewModel.data.observe(viewLifecycleOwner, Observer {
            // Cleared and refilled rather than reassigned, because the adapter was built with this
            // exact list instance.
            beans.clear()
            beans.addAll(it)
            adapter.notifyDataSetChanged()
        })
    }


    private fun initView() {
        rvMain.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
        adapter = MainTodoAdapter(beans)
        rvMain.adapter = adapter
        // The top margin adds the status bar height to 20dp so the text sits below the status bar.
        tv1.setMargins(dip(20), AView.getStatusBarHeight(context) + dip(20), 0, 0)
        tv1.text = SpConsts.preview
        GlobalScope.launch(block = MainFragmentInitViewClosure(this))
        fabAdd.setOnClickListener {
            if (SpConsts.simpleTodo) {
                showKeyboard()
                fabAdd?.visibility = View.GONE
                editItem?.visibility = View.VISIBLE
                etInput?.showSoftInputFromWindow()

            } else {
                viewModel.add(
                    TodoBean(
                        title = "", createTime = ADate.getStamp(),
                        finishTime = ADate.getStamp()
                    )
                )
                // The detail screen gets the id through its generated navigation arguments bundle.
                val bundle =
                    TodoDetailFragmentArgs.Builder().setId(viewModel.getLastId()).build()
                        .toBundle()
                Navigation.findNavController(fabAdd)

                    .navigate(
                        R.id.action_homeFragment_to_todoDetailFragment,
                        bundle
                    )
            }
        }
        watcher = getWatcher()
        send.setOnClickListener {
            // Only non-empty text is saved; after saving, the list is refreshed and the field is
            // cleared. Empty input shows a toast instead.
            if (etInput.text.toString().isNotEmpty()) {
                hideKeyboard(etInput)
                viewModel.add(
                    TodoBean(
                        title = etInput.text.toString(),
                        createTime = ADate.getStamp(),
                        finishTime = ADate.getStamp()
                    )
                )
                viewModel.refresh()
                etInput.setText("")

            } else toast(getString(R.string.todo2))

        }
        fabAdd.setOnLongClickListener(MainFragmentInitViewClosure4)
        if (SpConsts.useInfo)
            alert(
                getString(R.string.info1),
                getString(R.string.info2),
                getString(R.string.ok),
                getString(R.string.tip2),
                MainFragmentInitViewClosure5
            )
        rvMain.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down (dy > 0) hides the button; any other dy, including 0, shows it.
                if (dy > 0)
                    fabAdd.scaleHide(300)
                else fabAdd.scaleShow(300)
            }
        })
        ivSort.setOnClickListener {
            SortState()
        }
        tv1.setOnLongClickListener(MainFragmentInitViewClosure8(this))
    }

    private var watcher: KeyboardWatcher? = null
    override fun onDestroyView() {
        super.onDestroyView()
        watcher?.remove()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Refreshes and re-creates the watcher only when the page is both marked visible and
        // actually visible; in every other case the watcher is removed.
        if (isVisibleToUser && isVisible) {
            viewModel.refresh()
            watcher = getWatcher()
        } else {
            watcher?.remove()
        }
    }

    /**
     * Opens a menu of six sort options with the saved SpConsts.sortType preselected; a pick saves
     * the new index, reloads the data and redraws the list.
     */
    private fun SortState() {
        val list = arrayListOf(
            FunctionBean(getString(R.string.sort1)),
            FunctionBean(getString(R.string.sort2)),
            FunctionBean(getString(R.string.sort3)),
            FunctionBean(getString(R.string.sort4)),
            FunctionBean(getString(R.string.sort5)),
            FunctionBean(getString(R.string.sort6))

        )

        val shouListWindow = shouListWindow(
            list, LinearLayoutManager(context),
            false, SpConsts.sortType
        ) {
            result {
                SpConsts.sortType = it
                viewModel.refresh()
                adapter.notifyDataSetChanged()
            }
        }
        // The negative x offset lines up the popup's right edge with the icon's right edge; for
        // example, with a 300px popup and a 48px icon, the offset is -252.
        shouListWindow.showAsDropDown(
            ivSort,
            -(shouListWindow.contentView.measuredWidth - ivSort.width),
            dip(10),
            Gravity.START
        )
    }

    /**
     * When the keyboard closes, the add button is shown with a 500ms scale animation, the input
     * row is hidden, and the bottom navigation comes back.
     */
    private fun getWatcher(): KeyboardWatcher {
        return KeyboardWatcher.get()
            .init(context, context.window.decorView) { isShow, height ->
                if (isShow) {
                    context.hideBnv()
                } else {
                    fabAdd?.visibility = View.VISIBLE
                    fabAdd?.scaleShow(500)
                    editItem?.visibility = View.GONE
                    context.showBNV()
                }
            }

    }


}
