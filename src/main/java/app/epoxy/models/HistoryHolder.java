/*
 * Caches the two text views of a history row, found by id in bindView, so HistoryModelBase can set
 * their text on each bind.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.TextView;

import com.allelin.valdaro.R;

import com.airbnb.epoxy.EpoxyHolder;

public class HistoryHolder extends EpoxyHolder {
    public TextView historyText;
    public TextView historyDate;

    @Override
    public void bindView(View itemView) {
        historyText = itemView.findViewById(R.id.history_text);
        historyDate = itemView.findViewById(R.id.history_date);
    }
}
