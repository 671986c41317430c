/*
 * Holder for a rep-records row that finds its left, right and date text views once per row view. A
 * model's bind can then fill them without repeating the lookups.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.TextView;

import com.allelin.valdaro.R;

import com.airbnb.epoxy.EpoxyHolder;

public class RepRecordsHolder extends EpoxyHolder {
    public TextView leftText;
    public TextView rightText;
    public TextView dateText;


    public RepRecordsHolder() {

    }


    @Override
    public void bindView(View itemView) {
        // These fields stay null until bindView runs, and they remain null if the layout lacks the
        // matching id.
        leftText = itemView.findViewById(R.id.rep_records_left_text);
        rightText = itemView.findViewById(R.id.rep_records_right_text);
        dateText = itemView.findViewById(R.id.rep_records_date_text);
    }

}
