/*
 * The id argument picks the mode: 0 makes the view model create a goal, and any other value loads
 * that goal. Every edit in the text field goes to the view model, and observers set the background
 * image and refill the sub-goal list. Sub-goal taps, long presses, the add button and a picked
 * background image all act through the view model. When the view is torn down, a goal with empty
 * text and no sub-goals is deleted and every GoalListFragment present reloads its goals.
 */
package com.elvonex.todo.ui.goal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.dialog.GoalAddDialogKt
import app.settings.AppSettings
import app.ui.fragment.HomeFragment
import app.ui.goal.ChildAdapter
import app.ui.goal.GoalFragmentArgs
import app.ui.goal.GoalViewModel
import com.bumptech.glide.Glide
import com.elvonex.todo.bean.Child
import com.elvonex.todo.debug.R
import com.elvonex.todo.ui.goal.goallist.GoalListFragment

/**
 * 小目标: id为0时新建, 否则打开已有的目标
 */
class GoalFragment : HomeFragment() {

    /**
     * Handed to the view model before createTodo or loadTodo runs.
     */
    enum class Type { NEW, EDIT }

    private lateinit var viewModel: GoalViewModel
    /**
     * Shared with the adapter: the childrenData observer refills this same list, and onDestroyView
     * checks whether it is empty.
     */
    private val children = ArrayList<Child>()
    private val adapter = ChildAdapter(R.layout.todo_goal_item, children)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.goal_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(GoalViewModel::class.java)
        val id = GoalFragmentArgs.fromBundle(requireArguments()).id
        if (id == 0L) {
            viewModel.setType(Type.NEW)
            viewModel.createTodo()
        } else {
            viewModel.setType(Type.EDIT)
            viewModel.loadTodo(id)
        }

        val etContent = view.findViewById<EditText>(R.id.etContent)
        etContent.setText(viewModel.todoData.value?.content)
        // The watcher is added after setText, so the initial text is not sent back through
        // setContent.
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setContent(s.toString())
            }
        })
        viewModel.todoData.observe(viewLifecycleOwner) {
            // A goal with an empty bg string keeps the ImageView's current image.
            if (it.bg.isNotEmpty()) Glide.with(this).load(it.bg).into(view.findViewById<ImageView>(R.id.ivBg))
        }

        view.findViewById<RecyclerView>(R.id.rvChild).adapter = adapter
        viewModel.childrenData.observe(viewLifecycleOwner) {
            children.clear()
            children.addAll(it)
            adapter.notifyDataSetChanged()
        }
        //子目标的+1
        adapter.setOnItemChildClickListener { _, _, position -> viewModel.completeChild(children[position].id) }
        //长按删除子目标 (实验室中允许删除小目标时)
        adapter.setOnItemLongClickListener { _, _, position ->
            if (AppSettings.INSTANCE.goalDelete) viewModel.deleteChild(position)
            // The long press is consumed even when goalDelete is off, so nothing else handles it.
            true
        }
        view.findViewById<View>(R.id.fabAdd).setOnClickListener {
            GoalAddDialogKt.showGoalAddDialog(this, viewModel.todoData.value!!, viewModel)
        }
        //长按标题选择背景图片
        view.findViewById<View>(R.id.titleView).setOnLongClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_BACKGROUND)
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, a result with no data, or a result for another request code is
        // ignored.
        if (requestCode == PICK_BACKGROUND && resultCode == Activity.RESULT_OK && uri != null) {
            viewModel.setBackground(uri)
        }
    }

    override fun onDestroyView() {
        //空的目标不保存
        if (requireView().findViewById<EditText>(R.id.etContent).text.isEmpty() && children.isEmpty()) {
            viewModel.deleteTodoRecord()
            //返回时目标列表已先建好, 让它重新读取
            parentFragmentManager.fragments.filterIsInstance<GoalListFragment>().forEach { it.viewModel.loadGoals() }
        }
        // The emptiness check runs before super.onDestroyView, while requireView() still returns
        // this fragment's view.
        super.onDestroyView()
    }

    companion object {
        private const val PICK_BACKGROUND = 1
    }
}
