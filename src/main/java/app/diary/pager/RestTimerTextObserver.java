/*
 * Writes each emitted remaining time into the fragment's rest timer text view, giving the
 * diary_rest_timer_text string the minutes and the seconds as its two format arguments.
 */
package app.diary.pager;

import android.widget.TextView;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import app.di.MinutesWithSeconds;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that formats the remaining time in minutes and seconds and updates the timer text view.
 */
public final class RestTimerTextObserver implements h1.y_2 {
    public final DiaryPagerFragment fragment;

    @Override
    public void a(Object obj) {
        MinutesWithSeconds remainingTime = (MinutesWithSeconds) obj;
        DiaryPagerFragment fragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(remainingTime, "remainingTime");

        TextView textView = fragment.restTimerText;
        if (textView != null) {
            // For minutes 2 and seconds 7 the format receives the Integers 2 and 7 in that order;
            // any padding comes from the string resource.
            textView.setText(fragment.getString(R.string.diary_rest_timer_text, Integer.valueOf(remainingTime.minutes), Integer.valueOf(remainingTime.seconds)));
        } else {
            // Reached when the text view is not yet assigned; the call throws, so throw null never
            // runs.
            Intrinsics.throwUninitializedPropertyAccessException("restTimerText");
            throw null;
        }
    }

    public RestTimerTextObserver(DiaryPagerFragment fragment) {
        this.fragment = fragment;
    }
}
