/*
 * Resizes an activity's content view while the on-screen keyboard shrinks the visible window.
 * Construction registers a global layout listener on the first child of the content frame. On each
 * layout pass the listener compares the visible frame's bottom with the last value it saw. When
 * that value changed, it sets the child's height either to the visible height or back to the fixed
 * height the caller supplied.
 */
package com.elvonex.todo.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

class Android5497(activity: Activity, height: Int, hideBar: Boolean) {

    private val mChildOfContent: View
    /**
     * Starts at zero, so the first layout pass with a nonzero visible bottom always applies a
     * height.
     */
    private var usableHeightPrevious: Int = 0
    private val frameLayoutParams: FrameLayout.LayoutParams
    private val contentHeight: Int
    private val statusBarHeight: Int

    init {
        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        this.contentHeight = height
        mChildOfContent = content.getChildAt(0)
        // Added to the keyboard-up height only when hideBar is set, and zero otherwise.
        statusBarHeight = if (hideBar) getStatusBarHeight(activity) else 0
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener {
            this.possiblyResizeChildOfContent()
        }
        frameLayoutParams = mChildOfContent.layoutParams as FrameLayout.LayoutParams
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = this.computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val rootView = mChildOfContent.rootView
            val usableHeightSansKeyboard = rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // A gap larger than a quarter of the root height counts as a keyboard. For example,
            // with a root height of 2000 and a visible bottom of 1200, the gap of 800 exceeds 500,
            // so the height becomes 1200 plus statusBarHeight; a gap of 100 restores
            // contentHeight.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight
            } else {
                frameLayoutParams.height = contentHeight
            }
            mChildOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        return r.bottom
    }

    companion object {

        /**
         * The instance is not stored, because the layout listener registered in init captures it
         * and keeps it reachable.
         */
        fun assistActivity(activity: Activity, height: Int, hideBar: Boolean = false) {
            Android5497(activity, height, hideBar)
        }
    }
}
