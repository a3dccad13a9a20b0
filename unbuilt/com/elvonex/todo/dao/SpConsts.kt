package com.elvonex.todo.dao

import com.elvonex.atools.util.APreference
import com.elvonex.todo.App
import com.elvonex.todo.R

object SpConsts {

    /**
     * 编辑目标时是否显示相关任务
     */
    private const val EDIT_GOAL_KEY = "2"
    var editGoal by APreference(EDIT_GOAL_KEY, true)

    /**
     * 使用前的提醒
     */
    private const val USE_INFO_KEY = "3"
    var useInfo by APreference(USE_INFO_KEY, true)

    /**
     * 排序方式
     */
    private const val SORT_TYPE_KEY = "4"
    var sortType by APreference(SORT_TYPE_KEY, 0)

    /**
     * 是否是夜间模式
     */
    private const val NIGHT_MODE_KEY = "5"
    var nightMode by APreference(NIGHT_MODE_KEY, 0)

    /**
     * 全局背景
     */
    private const val GLOBAL_BG_KEY = "6"
    var globalBg by APreference(GLOBAL_BG_KEY, "")

    /**
     * 背景透明度
     */
    private const val GLOBAL_BG_ALPHA_KEY = "7"
    var globalBgAlpha by APreference(GLOBAL_BG_ALPHA_KEY, 0)

    /**
     * 在删除目标时是否接着框着相关任务
     */
    private const val GOAL_DELETE_KEY = "8"
    var goalDelete by APreference(GOAL_DELETE_KEY, false)

    /**
     * 重要与紧急时间提前值
     */
    private const val TODO_WEIGHT_KEY = "10"
    var todoWeight by APreference(TODO_WEIGHT_KEY, 0L)

    /**
     * 搜索类型
     */
    private const val SEARCH_TYPE_KEY = "11"
    var searchType by APreference(SEARCH_TYPE_KEY, 0)

    /**
     * 是否快速编辑任务
     */
    private const val FAST_TODO_KEY = "9"
    var fastTodo by APreference(FAST_TODO_KEY, false)

    /**
     * 完成时显示日期与时间
     */
    private const val DONE_TIME_KEY = "12"
    var doneTime by APreference(DONE_TIME_KEY, false)

    /**
     * tag 颜色随机变化
     */
    private const val TAG_COLOR_KEY = "13"
    var tagColorRandom by APreference(TAG_COLOR_KEY, false)

    /**
     * 显示精简版任务视图
     */
    private const val SIMPLE_TODO_KEY = "14"
    var simpleTodo by APreference(SIMPLE_TODO_KEY, true)

    /**
     * 预览图片的类型
     */
    private const val PREVIEW_KEY = "15"
    /**
     * The default is read from App.instance() resources when this object is first initialised, so
     * the App instance must exist before any property here is first touched.
     */
    var preview by APreference(
        PREVIEW_KEY, App.instance().resources.getString(R.string.preview)
    )

}
