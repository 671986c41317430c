/*
 * Binds a custom-exercise row by putting exerciseName into the holder's text view and attaching
 * the delete and edit listeners to their buttons. A null listener removes the one left from an
 * earlier bind.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class CustomExerciseModelBase extends EpoxyModelWithHolder<CustomExerciseHolder> {
    public String exerciseName;
    public View.OnClickListener deleteListener;
    public View.OnClickListener editListener;

    @Override
    public void bind(CustomExerciseHolder holder) {
        holder.exerciseName.setText(exerciseName);
        holder.deleteButton.setOnClickListener(deleteListener);
        holder.editButton.setOnClickListener(editListener);
    }
}
