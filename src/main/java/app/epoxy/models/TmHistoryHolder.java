/*
 * Caches the row's single text view, found once in bindView, so later binds need no lookup.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.allelin.valdaro.R;

public class TmHistoryHolder extends EpoxyHolder {
  public TextView tmHistoryText;

  @Override
  public void bindView(View itemView) {
    tmHistoryText = (TextView) itemView.findViewById(R.id.tm_history_text);
  }
}
