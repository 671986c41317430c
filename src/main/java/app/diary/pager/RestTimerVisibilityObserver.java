/*
 * Shows or hides the rest timer layout with an animated transition each time a visibility flag is
 * emitted.
 */
package app.diary.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.transition.TransitionManager;

import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that toggles the visibility of the rest timer layout.
 */
public final class RestTimerVisibilityObserver implements h1.y_2 {
    public final DiaryPagerFragment fragment;

    @Override
    public void a(Object obj) {
        Boolean isVisible = (Boolean) obj;
        DiaryPagerFragment fragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(isVisible, "isVisible");

        // pagerLayout, slideTransition and restTimerLayout must all be assigned; they are checked
        // in that order, and the first missing one throws an uninitialized-property exception.
        ConstraintLayout layout = fragment.pagerLayout;
        if (layout != null) {
            androidx.transition.Transition transition = fragment.slideTransition;
            if (transition != null) {
                // Must run before the visibility change: beginDelayedTransition records the
                // current layout and animates changes made afterwards, so reversing the order
                // would apply the change with no animation.
                TransitionManager.beginDelayedTransition(layout, transition);
                ViewGroup viewGroup = fragment.restTimerLayout;
                if (viewGroup != null) {
                    // true gives VISIBLE and false gives GONE, which also releases the space the
                    // layout held inside the constraint layout.
                    viewGroup.setVisibility(isVisible.booleanValue() ? View.VISIBLE : View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("restTimerLayout");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("slideTransition");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("parentLayout");
            throw null;
        }
    }

    public RestTimerVisibilityObserver(DiaryPagerFragment fragment) {
        this.fragment = fragment;
    }
}
