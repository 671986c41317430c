/*
 * Finds the day header text and the day number text in the row view once, in bindView, so
 * ProgramDetailDayHeaderModelBase can set them on each bind.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.TextView;

import com.allelin.valdaro.R;

import com.airbnb.epoxy.EpoxyHolder;

public class ProgramDetailDayHeaderHolder extends EpoxyHolder {
    public TextView dayHeaderText;
    public TextView dayNumberText;

    @Override
    public void bindView(View itemView) {
        dayHeaderText = itemView.findViewById(R.id.program_detail_day_header_item_text);
        dayNumberText = itemView.findViewById(R.id.program_detail_day_number_text);
    }
}
