/*
 * Writes dayHeaderText and dayNumberText into the holder's two text views on each bind, and null
 * values show as empty text.
 */
package app.epoxy.models;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class ProgramDetailDayHeaderModelBase extends EpoxyModelWithHolder<ProgramDetailDayHeaderHolder> {
    public String dayHeaderText;
    public String dayNumberText;

    @Override
    public void bind(ProgramDetailDayHeaderHolder holder) {
        holder.dayHeaderText.setText(dayHeaderText);
        holder.dayNumberText.setText(dayNumberText);
    }
}
