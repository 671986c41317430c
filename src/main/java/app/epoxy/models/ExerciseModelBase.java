/*
 * Holds one exercise row's attributes and writes them into an ExerciseHolder: a filled or outlined
 * star for the favorite flag, the name, three listeners, and the check box's visibility and state.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.allelin.valdaro.R;
import com.allelin.valdaro.utils.App;

public abstract class ExerciseModelBase extends EpoxyModelWithHolder<ExerciseHolder> {
  public String exerciseName;
  public View.OnClickListener itemClickListener;
  public View.OnClickListener favoriteClickListener;
  public CompoundButton.OnCheckedChangeListener checkBoxListener;
  public boolean isFavorite;
  public int checkBoxVisibility;
  public boolean checkBoxIsChecked;

  @Override public void bind(ExerciseHolder holder) {
    // Both branches load the drawable through the shared App.resources with a null theme.
    if (isFavorite) {
    holder.favoriteButton.setImageDrawable(App.resources
        .getDrawable(R.drawable.ic_star_black_24dp, null));
    } else {
      holder.favoriteButton.setImageDrawable(App.resources
          .getDrawable(R.drawable.ic_star_border_black_24dp, null));
    }
    holder.exerciseText.setText(exerciseName);
    holder.exerciseText.setOnClickListener(itemClickListener);
    holder.favoriteButton.setOnClickListener(favoriteClickListener);
    holder.checkBox.setVisibility(checkBoxVisibility);
    // The listener is attached before setChecked, so restoring the checked state calls this
    // model's listener whenever the recycled box was in the other state.
    holder.checkBox.setOnCheckedChangeListener(checkBoxListener);
    holder.checkBox.setChecked(checkBoxIsChecked);
  }
}
