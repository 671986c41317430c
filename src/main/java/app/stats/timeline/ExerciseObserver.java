package app.stats.timeline;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.ui.stats.timeline.TimelineViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseObserver<T> implements Observer {

    public final TimelineFragment fragment;

    /**
     * Whenever our exercise changes, set the new exercise as the input exercise for the timeline
     * view model and show its name in the header.
     */
    @Override
    public void onChanged(Object o) {
        ExerciseData exercise = (ExerciseData)o;
        ((TimelineViewModel) fragment.timelineViewModel.getValue()).setExerciseInput(exercise);
        String exerciseName = exercise.getName();
        // A null name throws here, before the header is touched.
        Intrinsics.checkNotNullExpressionValue(exerciseName, "exercise.name");
        TextView textView = fragment.headerText;
        // headerText is assigned in onCreateView before this observer is registered, so it is set
        // for every delivery from there.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerText");
            throw null;
        }

        textView.setText(fragment.getString(R.string.timeline_fragment_header, exerciseName));
    }

    public ExerciseObserver(TimelineFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
