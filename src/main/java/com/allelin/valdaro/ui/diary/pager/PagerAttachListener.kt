/*
 * The first time the target view is attached to a window, this moves the diary pager to page 50
 * without animation and then stops listening.
 */
package com.allelin.valdaro.ui.diary.pager

import android.view.View

class PagerAttachListener(
    private val targetView: View,
    private val fragment: DiaryPagerFragment
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        targetView.removeOnAttachStateChangeListener(this)
        // If the pager is null at that moment, the jump is skipped.
        fragment.pager?.setCurrentItem(50, false)
    }

    override fun onViewDetachedFromWindow(view: View) {
        // Do nothing
    }
}
