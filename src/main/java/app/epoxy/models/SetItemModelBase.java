/*
 * Binds one set row from its public fields. It formats the set text by setType, shows or hides the
 * note button and optional label, dims and strikes through skipped sets, and enables the
 * plate-calculator button according to state. It then chooses static or animated icons for edit
 * mode, and finally attaches the listeners and the checked state. Each view property is set in
 * both branches, so a recycled row never keeps another set's look. set and set.setData must be
 * non-null, because bind reads them unconditionally.
 */
package app.epoxy.models;

import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.SetWithExercise;
import com.allelin.valdaro.utils.App;

import java.util.Locale;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class SetItemModelBase extends EpoxyModelWithHolder<SetItemHolder> {

    public SetGroupWithSetsAndExercise group;
    public SetWithExercise set;
    public boolean checkboxIsChecked;
    public int setType;
    public String unit;
    public String exerciseName;
    public boolean plateCalcIsEnabled;
    public String note;
    public boolean isOptional;
    public boolean isEditModeActive;
    public boolean hasToShowAnimation;
    public View.OnClickListener plateCalcListener;
    public CompoundButton.OnCheckedChangeListener setCompleteListener;
    public View.OnClickListener editSetListener;
    public View.OnClickListener showNoteListener;

    /**
     * Locale.ROOT keeps a dot as the decimal separator. With reps 5, weight 100 and unit kg, type
     * 2 gives 5 x, types 3 and 4 give 100.00 kg, and other types give 5 x 100.00 kg.
     */
    @Override
    public void bind(SetItemHolder holder) {
        // Type 2 shows the reps only, types 3 and 4 show a single value with its unit
        if(setType == 2)
            holder.setText.setText(String.format(Locale.ROOT, "%d x", set.setData.getReps()));
        else if(setType == 3 || setType == 4)
            holder.setText.setText(String.format(Locale.ROOT, "%.2f %s", set.setData.getWeight(), unit));
        else
            holder.setText.setText(String.format(Locale.ROOT, new StringBuilder("%d x %.2f ").append(unit).toString(), set.setData.getReps(), set.setData.getWeight()));

        // A null or empty note hides the button with GONE, so the row keeps no space for it.
        if(note != null && !note.equals("")) {
            holder.showNoteButton.setVisibility(View.VISIBLE);
        } else {
            holder.showNoteButton.setVisibility(View.GONE);
        }

        if(isOptional) {
            holder.optionalSetText.setVisibility(View.VISIBLE);
        }
        else {
            holder.optionalSetText.setVisibility(View.GONE);
        }

        // The flags are changed with OR and AND-NOT, not replaced, so the view's other paint flags
        // survive. The else branch clears strike-through, dimming and disabled controls left on a
        // recycled row.
        if(set.setData.isSkipped()) {
            holder.exerciseName.setPaintFlags(holder.exerciseName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.setText.setPaintFlags(holder.setText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.cardView.setAlpha(0.5f);
            holder.completedCheckBox.setEnabled(false);
            holder.editButton.setEnabled(false);
        } else {
            holder.exerciseName.setPaintFlags(holder.exerciseName.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            holder.setText.setPaintFlags(holder.setText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            holder.cardView.setAlpha(1f);
            holder.completedCheckBox.setEnabled(true);
            holder.editButton.setEnabled(true);
        }

        // When plate calculation is off or the set is skipped, the button is dimmed to 0.37 and
        // disabled, except in edit mode, where it stays enabled at full alpha with its edit-mode
        // icon.
        if(!plateCalcIsEnabled || set.setData.isSkipped()) {
            if(!isEditModeActive) {
                holder.plateCalcButton.setAlpha(0.37f);
                holder.plateCalcButton.setEnabled(false);
            } else {
                holder.plateCalcButton.setAlpha(1f);
                holder.plateCalcButton.setEnabled(true);
            }
        } else {
            holder.plateCalcButton.setAlpha(1f);
            holder.plateCalcButton.setEnabled(true);
        }

        // With hasToShowAnimation, transition drawables are set and started in the direction given
        // by isEditModeActive. Otherwise the final static icons are set directly.
        if(isEditModeActive && hasToShowAnimation) {
            setAnimatedDrawable(holder.plateCalcButton, App.resources.getDrawable(R.drawable.anim_plate_to_delete, null));
            setAnimatedDrawable(holder.editButton, App.resources.getDrawable(R.drawable.anim_edit_to_copy, null));
        } else if(!isEditModeActive && hasToShowAnimation) {
            setAnimatedDrawable(holder.plateCalcButton, App.resources.getDrawable(R.drawable.anim_delete_to_plate, null));
            setAnimatedDrawable(holder.editButton, App.resources.getDrawable(R.drawable.anim_copy_to_edit, null));
        }
        else {
            if(isEditModeActive) {
                holder.plateCalcButton.setImageDrawable(App.resources.getDrawable(R.drawable.ic_delete_black_24dp, null));
                holder.editButton.setImageDrawable(App.resources.getDrawable(R.drawable.ic_content_copy_black_24dp, null));
            }
            else {
                holder.plateCalcButton.setImageDrawable(App.resources.getDrawable(R.drawable.ic_plate_black_24dp, null));
                holder.editButton.setImageDrawable(App.resources.getDrawable(R.drawable.ic_edit_white_24dp, null));
            }
        }

        // The listener is attached before setChecked, so setCompleteListener is called during bind
        // whenever a recycled checkbox's state differs from checkboxIsChecked.
        holder.completedCheckBox.setOnCheckedChangeListener(setCompleteListener);
        holder.completedCheckBox.setChecked(checkboxIsChecked);
        holder.exerciseName.setText(exerciseName);
        holder.editButton.setOnClickListener(editSetListener);
        holder.plateCalcButton.setOnClickListener(plateCalcListener);
        holder.showNoteButton.setOnClickListener(showNoteListener);
    }

    /**
     * d must implement Animatable or the cast throws ClassCastException. It is set on the button
     * before start so the animation plays in the visible view.
     */
    public final void setAnimatedDrawable(ImageButton button, Drawable d) {
        button.setImageDrawable(d);
        ((Animatable) d).start();
    }
}
