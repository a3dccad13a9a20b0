package app.todo.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.layout.getStatusBarHeight
import app.ui.layout.setMargins
import app.ui.layout.DateUtil
import app.ui.fragment.DetailFragment
import app.dialog.showAddTodoDialog
import app.model.item.SortItem
import app.settings.AppSettings
import app.todo.detail.TodoDetailArgs
import app.ui.util.TextCodec
import app.ui.util.ToastUtil
import app.ui.util.ClipboardUtil
import app.ui.util.AlertDialogHelper
import app.ui.util.PopupWindowHelper
import app.todo.main.util.showEditDialog
import app.todo.main.util.showThen
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.todo.bean.CodeBookItem
import com.elvonex.todo.bean.TodoBean
import com.elvonex.todo.debug.R
import com.elvonex.todo.ui.main.MainActivity
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.litepal.LitePal
import org.litepal.extension.findAll

@SuppressLint("RestrictedApi")
class MainFragment : DetailFragment() {

    /**
     * Scoped to this fragment by ViewModelProvider(this) and assigned in onViewCreated; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TodoViewModel
    private lateinit var activity: MainActivity
    private lateinit var adapter: HomeListAdapter
    /**
     * The same list instance is handed to HomeListAdapter, so the observer refills it in place
     * rather than replacing it, and the adapter sees new rows after notifyDataSetChanged.
     */
    private val todoList = ArrayList<TodoBean>()
    /**
     * These getters call requireView on every access, so they work only while the view exists;
     * before onCreateView returns or after onDestroyView they throw IllegalStateException.
     */
    private val tv1 get() = requireView().findViewById<TextView>(R.id.tv1)
    private val rvMain get() = requireView().findViewById<RecyclerView>(R.id.rvMain)
    private val fabAdd get() = requireView().findViewById<FloatingActionButton>(R.id.fabAdd)
    private val ivSort get() = requireView().findViewById<ImageView>(R.id.ivSort)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.main_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(TodoViewModel::class.java)
        activity = requireActivity() as MainActivity

        // Left margin is 20dp; the top margin adds the status bar height to the same 20dp so the
        // header sits below the status bar.
        tv1.setMargins(
            ToastUtil.dpToPx(this, 20),
            activity.getStatusBarHeight() + ToastUtil.dpToPx(this, 20),
            0,
            0
        )

        //自定义文本
        tv1.text = AppSettings.INSTANCE.preview

        //选择是否需要展示弹窗
        if (LitePal.findAll<CodeBookItem>().isNotEmpty()) {
            // Both branches run the same two calls in the same order; the only difference is
            // whether list setup waits for showThen to invoke its callback.
            showThen(activity) {
                setupRecyclerView()
                setupDataObservers()
            }
        } else {
            setupRecyclerView()
            setupDataObservers()
        }
    }

    private fun setupDataObservers() {
        viewModel.loadTodos()
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val id = view?.id
                if (id != null && id == R.id.checkBox) {
                    viewModel.updateChecked(position, true)
                    viewModel.updateChangeTime(todoList.get(position).id)
                    viewModel.loadTodos()
                }
            }
        })
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is not
        // registered twice across view recreations.
        viewModel.todos.observe(viewLifecycleOwner, Observer {
            todoList.run {
                clear()
                addAll(it)
            }
            adapter.notifyDataSetChanged()
        })
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(
            activity,//上下文
            LinearLayoutManager.VERTICAL,//布局方式
            false//reverse
        )
        rvMain.layoutManager = linearLayoutManager

        adapter = HomeListAdapter(todoList)
        rvMain.adapter = adapter

        // Waits 100 ms off the main thread, then posts to the UI thread; when getActivity()
        // returns null (fragment detached) the block is skipped.
        GlobalScope.launch {
            delay(100L)
            getActivity()?.runOnUiThread {
                // The two checks are independent, so with both flags set two add dialogs open;
                // each flag is cleared after use, so the dialog opens once per flag value.
                if (activity.enabled && AppSettings.INSTANCE.fastTodo) {
                    // Inside the dialog callback, this is the entered text, stored as content;
                    // both timestamps take the current time.
                    this@MainFragment.showAddTodoDialog {
                        viewModel.saveTodo(
                            TodoBean(
                                content = this,
                                time = DateUtil.currentTime(),
                                changeTime = DateUtil.currentTime()
                            )
                        )
                        viewModel.loadTodos()
                    }

                    activity.enabled = false
                }
                if (activity.fromIntent) {

                    this@MainFragment.showAddTodoDialog {
                        viewModel.saveTodo(
                            TodoBean(
                                content = this,
                                time = DateUtil.currentTime(),
                                changeTime = DateUtil.currentTime()
                            )
                        )
                        viewModel.loadTodos()
                    }
                    activity.fromIntent = false
                }
            }
            // Cancels the coroutine's own job once the UI work has been posted.
            cancel()
        }


        //添加按钮实现
        fabAdd.setOnClickListener {
            if (AppSettings.INSTANCE.todoTitle) {
                addNewTodo()
            } else {
                if (AppSettings.INSTANCE.simpleTodo) {
                    showAddTodoDialog {
                        viewModel.saveTodo(
                            TodoBean(
                                content = this,
                                time = DateUtil.currentTime(),
                                changeTime = DateUtil.currentTime()
                            )
                        )
                        viewModel.loadTodos()
                    }
                } else addNewTodo()
            }
        }
        //添加按钮长按事件
        fabAdd.setOnLongClickListener {
            // Opens the goal screen with no arguments, unlike the item click path that passes an
            // id.
            it.findNavController().navigate(R.id.action_homeFragment_to_addGoalFragment)
            true
        }
        //注释说明
        if (AppSettings.INSTANCE.useInfo) {
            AlertDialogHelper.showAlertDialog(this,
                getString(R.string.info1),
                getString(R.string.info2),
                getString(R.string.ok),
                getString(R.string.tip2),
                AlertConfigAction
            )
        }

        rvMain.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //上下滚动fab消失
            //下滑正数，上滑负数
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any positive dy hides the button; zero and negative dy both show it, each with a
                // 300 ms animation.
                when {
                    dy > 0 -> {
                        fabAdd.let {
                            ToastUtil.hideAnimated(it, 300L)
                        }
                    }
                    else -> fabAdd.let {
                        ToastUtil.showAnimated(it, 300L)
                    }
                }
            }
        })


        //mainSort排序点击事件
        ivSort.setOnClickListener {
            showSortWindow()
        }

        //注释改变
        tv1.setOnLongClickListener {
            //自定义文本
            showEditDialog(
                if (AppSettings.INSTANCE.preview.isNotEmpty()) AppSettings.INSTANCE.preview else resources.getString(R.string.preview)
            ) {
                // Persists the new text before showing it, so onViewCreated shows the same text
                // next time; the dialog is prefilled with the stored text, or the R.string.preview
                // default when that is empty.
                AppSettings.INSTANCE.preview = it
                tv1.text = it
            }
            true
        }
        //完成
        adapter.addChildClickViewIds(R.id.checkBox)
        //点击事件
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (this@MainFragment.todoList[position].type) {
                    0 -> {
                        val bundle = TodoDetailArgs.Builder()
                            .setId(this@MainFragment.todoList[position].id)
                            .build()
                            .toBundle()

                        Navigation.findNavController(view)
                            .navigate(R.id.action_homeFragment_to_todoDetailFragment, bundle)
                    }
                    1 -> {
                        val bundle = TodoDetailArgs.Builder()
                            .setId(this@MainFragment.todoList[position].id)
                            .build()
                            .toBundle()
                        view.findNavController()
                            .navigate(R.id.action_homeFragment_to_addGoalFragment, bundle)
                    }
                }
            }
        })
        //点击菜单
        adapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                // Whole-row long press and long press on the text child both open the same menu;
                // returning true consumes the event.
                showItemMenu(view, position)
                return true
            }
        })
        // Registering R.id.text is what lets the child long-click listener below fire for that
        // view.
        adapter.addChildLongClickViewIds(R.id.text)
        adapter.setOnItemChildLongClickListener(object : OnItemChildLongClickListener {
            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                showItemMenu(view, position)
                return true
            }
        })
    }

    /**
     * Each visibility change, shown or hidden, schedules one loadTodos on the UI thread 500 ms
     * later.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            GlobalScope.launch {
                delay(500L)
                getActivity()?.runOnUiThread {
                    //正在显示
                    viewModel.loadTodos()
                }
                cancel()
            }
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
    }

    private fun showSortWindow() {
        // Seven entries, so the position listener reports indexes 0 through 6; the current
        // sortType is passed in as the selected index.
        val sortContent = arrayListOf(
            SortItem(getString(R.string.sort1)),
            SortItem(getString(R.string.sort2)),
            SortItem(getString(R.string.sort3)),
            SortItem(getString(R.string.sort4)),
            SortItem(getString(R.string.sort5)),
            SortItem(getString(R.string.sort6)),
            SortItem(getString(R.string.sort7))
        )

        PopupWindowHelper.createListPopupWindow(this,
            sortContent,
            LinearLayoutManager(activity),
            false,
            AppSettings.INSTANCE.sortType
        ) {
            it.setPositionListener {
                // Indexes 0–5 are stored as sortType and trigger a reload; index 6 leaves sortType
                // unchanged and shows a toast instead.
                if (it != 6) {
                    AppSettings.INSTANCE.sortType = it
                    viewModel.loadTodos()
                    adapter.notifyDataSetChanged()
                } else {
                    ToastUtil.show("暂未开放\n将使用默认排序")
                }
            }
        }.let {
            // Shifts the popup left so its right edge lines up with the icon's right edge, e.g.
            // popup 300px wide, icon 48px gives dx = -252.
            val dx = -(it.contentView.measuredWidth - ivSort.width)
            it.showAsDropDown(
                /* anchor = */
                ivSort,
                /* xoff = */
                dx,
                /* yoff = */
                ToastUtil.dpToPx(this, 10),
                /* gravity = */
                Gravity.START
            )
        }
    }

    private fun showItemMenu(v: View, position: Int) {
        // Five entries in a fixed order (edit, first copy, second copy, sticky toggle, delete);
        // the listener's index maps onto this order, and for type 2 rows the copy labels refer to
        // account and password.
        val itemList: ArrayList<SortItem> = arrayListOf(
            SortItem(getString(R.string.edit)),
            SortItem(
                when (todoList[position].type) {
                    2 -> "复制账号"
                    else -> getString(R.string.copy_title)
                }
            ),
            SortItem(
                when (todoList[position].type) {
                    2 -> "复制密码"
                    else -> getString(R.string.copy_content)
                }
            ),
            SortItem(
                getString(
                    if (todoList[position].sticky == 0L)
                        R.string.sticky
                    else
                        R.string.unsticky
                )
            ),
            SortItem(getString(R.string.delete))
        )
        PopupWindowHelper.createListPopupWindow(this,
            itemList,
            LinearLayoutManager(activity),
            false, -1
        ) {
            it.setPositionListener { index ->
                when (index) {
                    // Edit mirrors the plain click for types 0 and 1; type 2 only shows a toast.
                    0 -> when (todoList[position].type) {
                        0 -> {
                            val bundle = TodoDetailArgs.Builder()
                                .setId(todoList[position].id)
                                .build()
                                .toBundle()
                            v.findNavController()
                                .navigate(R.id.action_homeFragment_to_todoDetailFragment, bundle)
                        }
                        1 -> {
                            val bundle = TodoDetailArgs.Builder()
                                .setId(todoList[position].id)
                                .build()
                                .toBundle()
                            v.findNavController()
                                .navigate(R.id.action_homeFragment_to_addGoalFragment, bundle)
                        }
                        2 -> {
                            ToastUtil.show("功能暂未开放")
                        }
                    }
                    1 ->
                        when (todoList[position].type) {
                            // Type 2 rows pass userName and password through TextCodec.decode
                            // before copying; other types copy title and content as stored.
                            2 -> ClipboardUtil.copy(
                                TextCodec.decode(todoList[position].userName)
                            )
                            else -> ClipboardUtil.copy(
                                todoList[position].title
                            )
                        }
                    2 ->
                        when (todoList[position].type) {
                            2 -> ClipboardUtil.copy(
                                TextCodec.decode(todoList[position].password)
                            )
                            else -> ClipboardUtil.copy(
                                todoList[position].content
                            )
                        }
                    3 -> {
                        if (todoList[position].sticky == 0L)
                            viewModel.raiseSticky(position)
                        else viewModel.clearSticky(position)
                        //刷新数据
                        viewModel.loadTodos()
                    }
                    4 -> {
                        viewModel.deleteTodo(position)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }.let {
            // Centres the popup under the pressed view, e.g. view 1000px wide and popup 400px
            // gives dX = 300; the -10dp y offset lifts it to overlap the view.
            val dX = (v.width - it.contentView.measuredWidth) / 2
            it.showAsDropDown(v, dX, ToastUtil.dpToPx(this, -10))
        }
    }

    /**
     * The empty record must be saved first, because findLastId is then read to pass that record's
     * id to the detail screen for editing.
     */
    private fun addNewTodo() {
        //保存一条空数据
        viewModel.saveTodo(
            TodoBean(
                title = "",
                time = DateUtil.currentTime(),
                changeTime = DateUtil.currentTime()
            )
        )
        val bundle = TodoDetailArgs.Builder()
            .setId(viewModel.findLastId())
            .build()
            .toBundle()
        Navigation.findNavController(fabAdd)
            .navigate(R.id.action_homeFragment_to_todoDetailFragment, bundle)
    }


    /**
     * Only delegates to the superclass; the view getters above must not be used after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
