/*
 * Feeds TimelineViewModel's entries into the fragment's adapter; it is registered in onCreateView
 * with the view lifecycle owner.
 */
package app.stats.timeline;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineDataObserver<T> implements Observer {

    public final TimelineFragment fragment;

    /**
     * Updates our timeline recycler view with new data, and shows the empty-list text in the header
     * when there is none.
     */
    @Override
    public void onChanged(Object o) {
        List timelineData = (List)o;
        // Reading the lazy here creates the adapter if it does not exist yet.
        TimelineAdapter adapter = (TimelineAdapter)fragment.timelineAdapter.getValue();
        adapter.timelineData = timelineData;
        // A full refresh, since the whole list is replaced rather than diffed.
        adapter.notifyDataSetChanged();
        // A non-empty list leaves the header as it is, showing the exercise name that
        // ExerciseObserver set.
        if (timelineData.isEmpty()) {
            TextView text = fragment.headerText;
            if (text == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headerText");
                throw null;
            }

            text.setText(fragment.getString(R.string.timeline_empty_list));
        }

    }

    public TimelineDataObserver(TimelineFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
