package app.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * 状态栏透明的基础Activity
 */
open class StatusBarActivity : AppCompatActivity()
