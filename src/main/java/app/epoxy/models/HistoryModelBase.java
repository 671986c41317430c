/*
 * Copies historyText and historyDate into the holder's two text views on each bind, and a null
 * string shows as empty text.
 */
package app.epoxy.models;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class HistoryModelBase extends EpoxyModelWithHolder<HistoryHolder> {
    public String historyText;
    public String historyDate;

    @Override
    public void bind(HistoryHolder holder) {
        holder.historyText.setText(historyText);
        holder.historyDate.setText(historyDate);
    }
}
