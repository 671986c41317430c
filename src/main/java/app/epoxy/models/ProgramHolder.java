/*
 * Caches the name, weeks and days text views and the enclosing card of one program row. Each is
 * looked up once in bindView and cast to its widget type, and a missing id leaves its field null.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.epoxy.EpoxyHolder;
import com.allelin.valdaro.R;

public class ProgramHolder extends EpoxyHolder {
  public TextView programTextView;
  public TextView programWeeksText;
  public TextView programDaysText;
  public CardView programCard;

  @Override
  public void bindView(View itemView) {
    programTextView = (TextView) itemView.findViewById(R.id.program_text_view);
    programWeeksText = (TextView) itemView.findViewById(R.id.program_weeks_text);
    programDaysText = (TextView) itemView.findViewById(R.id.program_days_text);
    programCard = (CardView) itemView.findViewById(R.id.program_card);
  }
}
