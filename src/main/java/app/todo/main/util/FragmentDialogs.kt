/*
 * Two Fragment extensions: one shows a dialog around an EditText filled with text and passes its
 * content to listener only when OK is pressed; the other posts a block to the activity's decor
 * view.
 */
package app.todo.main.util

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.elvonex.todo.debug.R

/**
 * 编辑一段文本, 确定后交给listener
 */
fun Fragment.showEditDialog(text: String, listener: (String) -> Unit) {
    val input = EditText(requireContext())
    input.setText(text)
    AlertDialog.Builder(requireContext())
        .setView(input)
        .setPositiveButton(R.string.ok) { _, _ -> listener(input.text.toString()) }
        .show()
}

/**
 * 页面显示之后执行block
 */
fun Fragment.showThen(activity: Activity, block: () -> Unit) {
    activity.window.decorView.post(block)
}
