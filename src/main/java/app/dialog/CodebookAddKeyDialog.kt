/*
 * Shows the same bottom-anchored, full-width input dialog, here for entering a key; send passes
 * the trimmed input to the listener and closes the dialog through the file's stored dialog
 * reference. The view is built before the dialog exists, which works because that reference is
 * only read when send is tapped.
 */
@file:JvmName("CodebookAddKeyDialog")

package app.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.binding.CodebookKeyItemBinding
import app.ui.util.ToastUtil
import com.elvonex.todo.debug.R

private var dialog: AlertDialog? = null

fun Fragment.showCodebookAddKeyDialog(
    listener: (String) -> Unit
){
    val builder = AlertDialog.Builder(requireActivity(),R.style.dialogSoftInput)
    builder.setView(getThisView(this,listener))
    dialog = builder.create()
    dialog?.window?.let { window ->
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }
    dialog?.show()
}

private fun getThisView(fragment: Fragment,listener: (String) -> Unit): View {
    val binding = CodebookKeyItemBinding.inflate(LayoutInflater.from(fragment.requireContext()))

    ToastUtil.showSoftInput(fragment)
    ToastUtil.focusInput(binding.input)

    binding.send.setOnClickListener {
        val trim = binding.input.text.toString().trim()
        // Accepts only input of 16 or more characters after trimming; for example, 15 characters
        // shows the toast and keeps the dialog open.
        if (trim.length >= 16){
            listener.invoke(trim)

            ToastUtil.hideSoftInput(fragment,binding.input)
            dialog?.dismiss()
        }else{
            ToastUtil.show("密钥不能为空")
        }
    }

    return binding.root
}
