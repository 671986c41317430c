/*
 * Rebuilds the weight input fields each time the observed list of training max records changes. It
 * stores the list in the fragment's tmList, clears the layout, then inflates one field per record,
 * labelled with the first exercise's name. Each field's view id is the record's exerciseId and its
 * text is the record's weight, and each is added to fragment.editTexts, where the save handler
 * finds it by id.
 */
package app.melvinix;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.allelin.valdaro.R;

import java.util.List;

import app.model.ExerciseRecordWithExercises;

public final class TmViewsObserver<T> implements Observer {

    public final EditTmsFragment fragment;
    public final LinearLayout layout;
    public final LayoutInflater inflater;

    public TmViewsObserver(EditTmsFragment fragment, LinearLayout layout, LayoutInflater inflater) {
        this.fragment = fragment;
        this.layout = layout;
        this.inflater = inflater;
    }

    @Override
    public void onChanged(Object m) {
        // The LiveData observed in EditTmsFragment emits lists of these records, so the unchecked
        // cast matches what arrives.
        List<? extends ExerciseRecordWithExercises> tmData = (List<? extends ExerciseRecordWithExercises>) m;

        fragment.tmList = tmData;
        LinearLayout llScroll = layout;
        LayoutInflater inflater1 = inflater;
        // Clearing first means a second emission of 3 records shows 3 rows, not 6.
        llScroll.removeAllViews();
        for (ExerciseRecordWithExercises tmWithExercise : fragment.tmList) {
            View view = inflater1.inflate(R.layout.text_input_layout_item, llScroll, false);
            TextInputLayout textInputLayout = view.findViewById(R.id.text_input_layout);
            TextInputEditText editText = view.findViewById(R.id.text_input_layout_edit_text);
            // The exercise id is narrowed to int because view ids are ints.
            editText.setId((int) tmWithExercise.record.exerciseId);
            editText.setText(String.valueOf(tmWithExercise.record.weight));
            textInputLayout.setHint(tmWithExercise.exercises.get(0).getName());
            // 12290 = number input that allows signed decimal values
            editText.setInputType(12290);
            fragment.editTexts.add(editText);
            llScroll.addView(view);
        }
    }
}
