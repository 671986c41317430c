/*
 * Extends the standard scrolling-view behavior so the child's bottom padding follows the app bar's
 * scroll position. CoordinatorLayout calls onDependentViewChanged whenever the app bar moves, and
 * the first dependency seen is cached for later calls.
 */
package com.allelin.valdaro.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {

    public AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Only the first dependency is kept, and it must be an AppBarLayout or the cast throws
        // ClassCastException.
        if (appBarLayout == null) appBarLayout = (AppBarLayout) dependency;
        // The parent behavior positions the child first, and the padding is then computed from the
        // app bar's current top.
        super.onDependentViewChanged(parent, child, dependency);

        // keep the child's bottom padding equal to how far the app bar is still scrolled in
        final int paddingBottom = appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
        // Example: a scroll range of 200 with top -50 gives padding 150, while a fully collapsed
        // bar (top -200) gives 0. Padding and layout change only when the value differs, and the
        // result tells CoordinatorLayout whether the child changed.
        final boolean isChanged = paddingBottom != child.getPaddingBottom();
        if (isChanged) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), paddingBottom);
            child.requestLayout();
        }
        return isChanged;
    }

}
