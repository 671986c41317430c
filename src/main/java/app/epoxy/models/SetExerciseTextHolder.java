/*
 * Caches the text view of the exercise name row, looked up by id in bindView, which must run
 * before the model's bind writes to that view.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.allelin.valdaro.R;

public class SetExerciseTextHolder extends EpoxyHolder {
    public TextView exerciseText;

    @Override
    public void bindView(View rootView) {
        exerciseText = (TextView) rootView.findViewById(R.id.set_exercise_text);
    }
}
