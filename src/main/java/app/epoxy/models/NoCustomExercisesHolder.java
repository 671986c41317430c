/*
 * Caches the row's single text view, found once in bindView, so later binds need no lookup.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.allelin.valdaro.R;

public class NoCustomExercisesHolder extends EpoxyHolder {
  public TextView noCustomExercisesText;

  @Override
  public void bindView(View itemView) {
    noCustomExercisesText = (TextView) itemView.findViewById(R.id.no_custom_exercises_text);
  }
}
