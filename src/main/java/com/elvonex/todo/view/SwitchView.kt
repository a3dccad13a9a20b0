/*
 * A row whose title and description come from the android:text and android:summary attributes. The
 * switch only displays state: clicks on the whole row go to the onClick listener, which changes
 * the switch through setChecked.
 */
package com.elvonex.todo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elvonex.todo.databinding.SwitchViewBinding

/**
 * 实验室的开关行: 标题(android:text), 说明(android:summary)和开关
 */
class SwitchView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = SwitchViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** 点击时交给监听者的作用域 */
    class ClickScope(val view: SwitchView)

    init {
        // getText(0) and getText(1) match text and summary by their place in the attribute array,
        // and a missing attribute gives null.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.summary)).apply {
            binding.text.text = getText(0)
            binding.desc.text = getText(1)
            recycle()
        }
        binding.stState.isClickable = false
    }

    fun setChecked(checked: Boolean) {
        binding.stState.isChecked = checked
    }

    fun onClick(listener: (ClickScope) -> Unit) {
        setOnClickListener { listener(ClickScope(this)) }
    }
}
