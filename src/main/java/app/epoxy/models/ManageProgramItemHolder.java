/*
 * Caches the name text, date text, overflow button and flexible indicator of a program row, found
 * by id once in bindView. ManageProgramItemModelBase then reads all four on every bind.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.allelin.valdaro.R;

import com.airbnb.epoxy.EpoxyHolder;

public class ManageProgramItemHolder extends EpoxyHolder {
    public TextView nameText;
    public TextView dateText;
    public ImageButton overflowButton;
    public TextView flexIndicator;

    @Override
    public void bindView(View itemView) {
        nameText = itemView.findViewById(R.id.manage_programs_name);
        dateText = itemView.findViewById(R.id.manage_programs_date);
        overflowButton = itemView.findViewById(R.id.manage_programs_overflow_button);
        flexIndicator = itemView.findViewById(R.id.manage_programs_flex_indicator);
    }
}
