/*
 * Shows or hides the fragment's reps TextView according to each text value it receives.
 */
package stats.history;

import android.widget.TextView;

import h1.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class RepsTextObserver<T> implements y_2 {
    public final StatsHistoryFragment fragment;

    @Override
    public void a(Object value) {
        String text = (String) value;
        TextView textView;
        // Empty text hides the view with GONE (8), so it takes no layout space. Any other text
        // makes it VISIBLE (0) and sets it as the displayed text.
        if (!Intrinsics.areEqual(text, "")) {
            textView = StatsHistoryFragment.getRepsText(fragment);
            textView.setVisibility(0);
            StatsHistoryFragment.getRepsText(fragment).setText(text);
        } else {
            textView = StatsHistoryFragment.getRepsText(fragment);
            textView.setVisibility(8);
        }

    }

    public RepsTextObserver(StatsHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
