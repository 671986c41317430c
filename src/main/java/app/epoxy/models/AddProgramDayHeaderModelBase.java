/*
 * Holds the public attributes of one day header row and copies them onto the cached views of an
 * AddProgramDayHolder when Epoxy binds it.
 */
package app.epoxy.models;

import android.annotation.SuppressLint;
import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.allelin.valdaro.dataModels.ProgramDayData;

public abstract class AddProgramDayHeaderModelBase extends EpoxyModelWithHolder<AddProgramDayHolder> {
    public String day;
    public View.OnClickListener addGroupListener;
    public View.OnClickListener expandDayListener;
    public String dayNumber;
    /**
     * A drawable resource id, handed directly to setImageResource on the expand button.
     */
    public int expandedButtonImageId;
    /**
     * bind never reads this field, but the subclass compares it in equals and hashCode, so
     * changing it still makes the model differ.
     */
    public ProgramDayData dayData;
    public View.OnClickListener dayOverflowListener;

    @Override
    @SuppressLint("SetTextI18n")
    public void bind(AddProgramDayHolder holder) {
        holder.addProgramDayHeaderText.setText(day);
        // expandDayListener goes on the header text, the day number and the expand button, so
        // tapping any of the three has the same effect.
        holder.addProgramDayHeaderText.setOnClickListener(expandDayListener);
        holder.addGroupButton.setOnClickListener(addGroupListener);
        holder.dayNumberText.setText(dayNumber);
        holder.dayNumberText.setOnClickListener(expandDayListener);
        holder.expandDayButton.setOnClickListener(expandDayListener);
        holder.expandDayButton.setImageResource(expandedButtonImageId);
        holder.dayOverflowButton.setOnClickListener(dayOverflowListener);
    }
}
