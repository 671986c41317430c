/*
 * Caches the name text, favorite button and check box of one exercise row; ExerciseModelBase.bind
 * reads these fields, so bindView must have set them first.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.allelin.valdaro.R;

public class ExerciseHolder extends EpoxyHolder {
  public TextView exerciseText;
  public ImageButton favoriteButton;
  public CheckBox checkBox;

  @Override
  public void bindView(View itemView) {
    exerciseText = (TextView) itemView.findViewById(R.id.exercise_text_view);
    favoriteButton = (ImageButton) itemView.findViewById(R.id.exercise_picker_favorite_button);
    checkBox = (CheckBox) itemView.findViewById(R.id.exercise_picker_check_box);
  }
}
