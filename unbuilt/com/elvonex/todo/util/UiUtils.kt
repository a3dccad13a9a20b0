/*
 * Builds unshown PopupWindows that list FunctionBean or Tag items in a RecyclerView, plus helpers
 * that dim the activity and push a view below the status bar. Both popup builders inflate
 * R.layout.recyclerview, let the caller set up a SimpleResultListener, bind an adapter and measure
 * the content. They then make an item click report its position and dismiss the window. Dimming
 * happens at build time and is undone in the dismiss listener, and the caller must show the
 * returned window.
 */
package com.elvonex.todo.util

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.atools.util.getStatusBarHeight
import com.elvonex.atools.util.setMargins
import com.elvonex.todo.App
import com.elvonex.todo.R
import com.elvonex.todo.bean.FunctionBean
import com.elvonex.todo.bean.Tag
import com.elvonex.todo.listener.simple.SimpleResultListener
import org.jetbrains.anko.dip

/**
 * type is the index to highlight, or -1 for none; any other value must be a valid index or
 * arrayList[type] throws.
 */
fun Fragment.shouListWindow(arrayList: ArrayList<FunctionBean>, layoutManager: RecyclerView.LayoutManager, bgChange: Boolean = true, type: Int = -1, listener: (SimpleResultListener.() -> Unit)): PopupWindow {

    val view = LayoutInflater.from(requireActivity()).inflate(R.layout.recyclerview, null)
    val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

    recyclerView.layoutManager = layoutManager
    val result = SimpleResultListener()
    // Runs the caller's block before any click is possible, so the result and dismiss callbacks
    // are already set.
    listener(result)
    // Every entry is reset first so a highlight left on reused beans does not stay; then type 2,
    // for example, colors only the third entry.
    for (i in arrayList) {
        i.setTextColor(R.color.textcolor)
    }
    // Highlight the currently selected entry
    if (type != -1) {
        arrayList[type].setTextColor(R.color.colorAccent)
    }
    val adapter = Adapter(android.R.layout.simple_list_item_1, arrayList)
    recyclerView.adapter = adapter
    // Measuring with unspecified specs fills in the content's measured width and height before
    // showing, so callers can use them to position the window.
    window.contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
    )
    recyclerView.adapter = adapter
    // Dismissing here fires the dismiss listener, so result.dismiss always follows result.result.
    adapter.setOnItemClickListener { adapter, view, position ->
        result.result(position)
        window.dismiss()
    }


    window.animationStyle = R.style.PopupwindowAnim

    if (bgChange)
        // The dismiss listener resets alpha to 1 even when bgChange is false.
        requireActivity().bgAlpha(0.618f)
    window.isOutsideTouchable = true // 设置外部可点击
    window.isFocusable = true // 设置可获得焦点
    window.setOnDismissListener {
        requireActivity().bgAlpha(1f)
        result.dismiss()
    }


    window.elevation = requireActivity().dip(10).toFloat()

    return window
}

/**
 * Sets the top margin to the status bar height and zeroes the other margins.
 */
fun View.fitSystem() {
    setMargins(this, 0, getStatusBarHeight(App.instance()), 0, 0)
}

fun Context.getStatusBarHeight(): Int {
    /**
     * 获取状态栏高度
     */
    val height = try {
        // Uses reflection to read the status_bar_height resource id from the platform's internal
        // dimen class, then resolves that id to pixels.
        val c = Class.forName("com.android.internal.R\$dimen")
        val obj = c.newInstance()
        val field = c.getField("status_bar_height")
        val resId = Integer.parseInt(field[obj].toString())
        resources.getDimensionPixelSize(resId)

    } catch (e: Exception) {
        // Any failure in the lookup returns 75 and prints the stack trace.
        75.also { e.printStackTrace() }
    }
    return height
}

/**
 * activity内容显示半透明
 */
fun Activity.bgAlpha(bgAlpha: Float) {
    val lp = window.attributes
    lp.alpha = bgAlpha
    // Writing the attributes back is what applies the new alpha to the window.
    window.attributes = lp
}

/**
 * Same as the Activity version; requireActivity throws if the fragment is not attached.
 */
fun Fragment.bgAlpha(bgAlpha: Float) {
    val lp = requireActivity().window.attributes
    lp.alpha = bgAlpha
    requireActivity().window.attributes = lp
}

/**
 * Same flow as shouListWindow for Tag items, without the highlight step.
 */
fun Fragment.showTagPopupWindow(arrayList: ArrayList<Tag>, layoutManager: RecyclerView.LayoutManager, bgChange: Boolean = true, listener: (SimpleResultListener.() -> Unit)):PopupWindow {

    val view = LayoutInflater.from(requireActivity()).inflate(R.layout.recyclerview, null)
    val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

    recyclerView.layoutManager = layoutManager
    val result = SimpleResultListener()
    listener(result)
    val adapter = InnerTagAdapter(android.R.layout.simple_list_item_1, arrayList)
    recyclerView.adapter = adapter
    window.contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
    )
    recyclerView.adapter = adapter
    adapter.setOnItemClickListener { adapter, view, position ->
        result.result(position)
        window.dismiss()
    }


    window.animationStyle = R.style.PopupwindowAnim

    if (bgChange)
        requireActivity().bgAlpha(0.618f)
    window.isOutsideTouchable = true // 设置外部可点击
    window.isFocusable = true // 设置可获得焦点
    window.setOnDismissListener {
        requireActivity().bgAlpha(1f)
        result.dismiss()
    }


    window.elevation = requireActivity().dip(10).toFloat()

    return window
}

fun Fragment.showEditPopupwindow(){
}
