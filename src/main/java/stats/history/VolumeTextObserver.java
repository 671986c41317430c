/*
 * Shows or hides the fragment's volume TextView according to each text value it receives.
 */
package stats.history;

import android.widget.TextView;

import h1.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeTextObserver<T> implements y_2 {
    public final StatsHistoryFragment fragment;

    @Override
    public void a(Object value) {
        String text = (String) value;
        TextView textView;
        // Empty text hides the view with GONE (8), so it takes no layout space. Any other text
        // makes it VISIBLE (0) and sets it as the displayed text.
        if (!Intrinsics.areEqual(text, "")) {
            textView = StatsHistoryFragment.getVolumeText(fragment);
            textView.setVisibility(0);
            StatsHistoryFragment.getVolumeText(fragment).setText(text);
        } else {
            textView = StatsHistoryFragment.getVolumeText(fragment);
            textView.setVisibility(8);
        }

    }

    public VolumeTextObserver(StatsHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
