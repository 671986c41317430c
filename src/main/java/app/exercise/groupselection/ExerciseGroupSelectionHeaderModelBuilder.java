package app.exercise.groupselection;

import android.view.View;

import com.allelin.valdaro.dataModels.SetGroup;

/**
 * Chainable setters for the group header model: an id, the SetGroup shown, its display number and
 * the listener for card clicks. Each setter returns the builder.
 */
public interface ExerciseGroupSelectionHeaderModelBuilder {
    ExerciseGroupSelectionHeaderModelBuilder id(CharSequence charSequence, long j);

    ExerciseGroupSelectionHeaderModelBuilder setGroup(SetGroup setGroup);

    ExerciseGroupSelectionHeaderModelBuilder setGroupNumber(int i);

    ExerciseGroupSelectionHeaderModelBuilder setListener(View.OnClickListener onClickListener);
}
