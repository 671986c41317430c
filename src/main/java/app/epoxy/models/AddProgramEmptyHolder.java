/*
 * Caches the row's single text view, found once in bindView, so later binds need no lookup.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.allelin.valdaro.R;

public class AddProgramEmptyHolder extends EpoxyHolder {
  public TextView addProgramEmptyText;

  @Override
  public void bindView(View itemView) {
    addProgramEmptyText = (TextView) itemView.findViewById(R.id.add_program_empty_text);
  }
}
