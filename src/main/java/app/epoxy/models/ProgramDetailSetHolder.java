/*
 * Caches the exercise name, set description, set type and optional-marker text views of one set
 * row; ProgramDetailSetModelBase.bind writes all four after bindView has found them.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.allelin.valdaro.R;

public class ProgramDetailSetHolder extends EpoxyHolder {
  public TextView exerciseNameText;
  public TextView setItemText;
  public TextView setTypeText;
  public TextView setOptionalText;

  @Override
  public void bindView(View itemView) {
    exerciseNameText = (TextView) itemView.findViewById(R.id.program_detail_exercise_name);
    setItemText = (TextView) itemView.findViewById(R.id.program_detail_set_item_text);
    setTypeText = (TextView) itemView.findViewById(R.id.program_detail_set_type);
    setOptionalText = (TextView) itemView.findViewById(R.id.program_detail_set_optional_text);
  }
}
