package com.elvonex.todo.ui.main

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.elvonex.todo.dao.SpConsts
import kotlinx.android.synthetic.main.main_fragment.etInput

class MainFragmentInitViewInvokeSuspendInlinedRunOnUiThreadClosure1x1(private val closure: MainFragmentInitViewClosure) : Runnable {
    override fun run() {
        val fragment = closure.fragment
        if (fragment.context.fastTodoMark && SpConsts.fastTodo) {
            fragment.etInput.requestFocus()
            val imm =
                fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flags 0 and HIDE_NOT_ALWAYS toggle the keyboard open when it is hidden.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            // Clearing the flag makes each request take effect only once.
            fragment.context.fastTodoMark = false
        }
        if (fragment.context.quickSettingAddTodo) {
            fragment.etInput.requestFocus()
            val imm =
                fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            fragment.context.quickSettingAddTodo = false
        }
    }


}
