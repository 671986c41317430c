package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Binds a program row: sets the name and date text, toggles the flexible indicator, and attaches
 * overflowListener to the overflow button.
 */
public abstract class ManageProgramItemModelBase extends EpoxyModelWithHolder<ManageProgramItemHolder> {
    public String programName;
    public String dateAdded;
    public boolean isFlexible;
    public View.OnClickListener overflowListener;

    @Override
    public void bind(ManageProgramItemHolder holder) {
        holder.nameText.setText(programName);
        holder.dateText.setText(dateAdded);

        // Both branches are needed because rows are recycled. GONE also removes the indicator's
        // space when isFlexible is false.
        if(isFlexible) {
            holder.flexIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.flexIndicator.setVisibility(View.GONE);
        }

        holder.overflowButton.setOnClickListener(overflowListener);
    }
}
