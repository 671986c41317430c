/*
 * Finds the exercise name text and the edit and delete buttons in a row view once, in bindView, so
 * the model's bind can set them without looking them up again.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.allelin.valdaro.R;

import com.airbnb.epoxy.EpoxyHolder;

public class CustomExerciseHolder extends EpoxyHolder {
    public TextView exerciseName;
    public ImageButton editButton;
    public ImageButton deleteButton;

    @Override
    public void bindView(View itemView) {
        exerciseName = itemView.findViewById(R.id.edit_custom_exercise_name);
        editButton = itemView.findViewById(R.id.edit_custom_exercise_edit_button);
        deleteButton = itemView.findViewById(R.id.edit_custom_exercise_delete_button);
    }
}
