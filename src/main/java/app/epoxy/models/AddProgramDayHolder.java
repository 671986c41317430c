/*
 * Caches the five views of a day header row once, when Epoxy inflates the layout and calls
 * bindView, so the model's bind can set them without searching the view tree.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.allelin.valdaro.R;

public class AddProgramDayHolder extends EpoxyHolder {
  public TextView addProgramDayHeaderText;
  public Button addGroupButton;
  public TextView dayNumberText;
  public ImageButton expandDayButton;
  public ImageButton dayOverflowButton;

  /**
   * Each lookup is cast to the widget type the model expects; an id absent from the layout leaves
   * its field null, and a view of another type throws ClassCastException here.
   */
  @Override
  public void bindView(View itemView) {
    addProgramDayHeaderText = (TextView) itemView.findViewById(R.id.add_program_day_header_text);
    addGroupButton = (Button) itemView.findViewById(R.id.program_adder_add_group_button);
    dayNumberText = (TextView) itemView.findViewById(R.id.add_program_day_number);
    expandDayButton = (ImageButton) itemView.findViewById(R.id.add_program_expand_day_button);
    dayOverflowButton = (ImageButton) itemView.findViewById(R.id.add_program_day_overflow_button);
  }
}
