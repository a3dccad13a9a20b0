/*
 * Title bar view that reads its text, colours, back-icon visibility and icon from XML attributes,
 * then inflates its own layout and binds those values. Tapping the back icon hides the soft
 * keyboard and navigates up with the Navigation component, so the view must sit inside a
 * navigation host. The title and the icon share one colour, and setText replaces the title
 * afterwards.
 */
package com.elvonex.todo.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.findNavController
import com.elvonex.todo.debug.R

/**
 * 通用标题栏
 */
class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var textColor = Color.BLACK
    private var showClose = true
    private var closeIconRes = R.drawable.ic_back
    private var titleText = ""
    private lateinit var close: ImageView
    lateinit var title: TextView

    /**
     * Attributes are read before initViews because initViews uses the fields they fill. The
     * TypedArray is recycled only after the last read.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.TitleView)
            .apply {
                titleText = getString(R.styleable.TitleView_text) ?: ""
                textColor = getColor(
                    R.styleable.TitleView_textColor,
                    this@TitleView.resources.getColor(R.color.titleTextColor)
                )
                // The background changes only when the background attribute is given. Otherwise
                // the view keeps the background it got from its standard attributes.
                if (hasValue(R.styleable.TitleView_background))
                    setBackgroundColor(getColor(R.styleable.TitleView_background, Color.WHITE))
                showClose = getBoolean(R.styleable.TitleView_show, true)
                closeIconRes =
                    getResourceId(R.styleable.TitleView_closeIcon, R.drawable.ic_back)
                recycle()
            }
        // 初始化视图
        initViews(context)
    }

    private fun initViews(context: Context) {
        // 加载 XML 布局
        val inflater = LayoutInflater.from(context)
        // attachToRoot set to true makes the inflated children children of this view, which lets
        // the findViewById calls below find them.
        inflater.inflate(R.layout.titleview, this, true)
        close = findViewById(R.id.close)
        title = findViewById(R.id.tvTitle)

        // 设置关闭图标
        close.setImageResource(closeIconRes)

        // The keyboard is hidden before navigateUp, and navigateUp throws if no NavController can
        // be found for this view.
        close.setOnClickListener { view ->
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                close.windowToken,
                0
            )
            // 使用 Navigation 组件返回上一级
            view.findNavController().navigateUp()
        }

        // 设置初始标题
        title.text = this.titleText

        // 设置关闭按钮的显示状态
        close.visibility = if (showClose) View.VISIBLE else View.GONE
        title.setTextColor(textColor)
        // 关闭图标使用与标题相同的颜色
        close.drawable.setTint(textColor)
    }

    // 提供方法动态设置标题
    fun setText(text: String) {
        title.text = text
    }
}
