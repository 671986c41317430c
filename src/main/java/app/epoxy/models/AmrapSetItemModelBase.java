/*
 * Binds one Amrap diary row from public fields that a caller fills before the model is added. bind
 * works in a fixed order: set text by setType, trophy and optional-text visibility, note button,
 * skipped styling, plate button enablement, then the delete-mode icons, then text, checkbox state
 * and listeners. Delete mode turns the plate calculator button into a delete button and the edit
 * button into a copy button, with an animated transition when animate is set. The click listeners
 * themselves come from the caller. set must be non-null, since bind reads set.setData throughout.
 */
package app.epoxy.models;

import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.SetWithExercise;
import com.allelin.valdaro.utils.App;

import java.util.Locale;

public abstract class AmrapSetItemModelBase extends EpoxyModelWithHolder<AmrapSetItemHolder> {
    //region attributes
    public double weight;
    public String exerciseName;
    public boolean showOneRepMaxTrophy;
    public boolean showRepsTrophy;
    public String repsText;
    public String oneRepMaxText;
    public String weightUnit;
    public String note;
    public View.OnClickListener onEditClickListener;
    public View.OnClickListener onShowNoteClickListener;
    public View.OnClickListener onPlateCalculatorClickListener;
    public View.OnClickListener onInfoClickListener;
    public CompoundButton.OnCheckedChangeListener onSetCompletedListener;
    public boolean completed;
    /**
     * bind treats 2 as reps only, with oneRepMaxText hidden. Any other value shows reps and
     * weight, and only 1 lets the one-rep-max trophy appear.
     */
    public int setType;
    public int setNumber;
    public SetGroupWithSetsAndExercise setGroup;
    public SetWithExercise set;
    public boolean plateCalculatorEnabled;
    public boolean showOptionalText;
    public boolean deleteMode;
    /**
     * When true, bind sets and starts a transition drawable for the current deleteMode instead of
     * the static icon. For example, deleteMode true plays plate-to-delete and edit-to-copy.
     */
    public boolean animate;


    //endregion


    //region binds

    @Override
    public void bind(@NonNull AmrapSetItemHolder holder) {
        if (setType == 2) {
            // With 8 reps this reads "8 x". The text comes from set.setData, not from the weight
            // field.
            holder.setItemText.setText(String.format(Locale.ROOT, "%d x", set.setData.getReps()));
            holder.oneRepMaxText.setVisibility(View.GONE);
        } else {
            // Locale.ROOT keeps a decimal point on every device. Reps 5, weight 100 and unit "kg"
            // give "5 x 100.00 kg".
            holder.setItemText.setText(String.format(Locale.ROOT, "%d x %.2f " + weightUnit, set.setData.getReps(), set.setData.getWeight()));
            holder.oneRepMaxText.setVisibility(View.VISIBLE);
            holder.oneRepMaxText.setText(oneRepMaxText);
        }

        // Both conditions are needed, so a type-2 row never shows this trophy even with the flag
        // set.
        if (showOneRepMaxTrophy && (setType == 1)) {
            holder.oneRepMaxTrophyIcon.setVisibility(View.VISIBLE);
        } else {
            holder.oneRepMaxTrophyIcon.setVisibility(View.GONE);
        }

        if (showRepsTrophy) {
            holder.repsTrophyIcon.setVisibility(View.VISIBLE);
        } else {
            holder.repsTrophyIcon.setVisibility(View.GONE);
        }

        if (showOptionalText) {
            holder.optionalText.setVisibility(View.VISIBLE);
        } else {
            holder.optionalText.setVisibility(View.GONE);
        }

        // A null note and an empty note both hide the note button.
        if (note == null || note.equals("")) {
            holder.showNoteButton.setVisibility(View.GONE);
        } else {
            holder.showNoteButton.setVisibility(View.VISIBLE);
        }

        // Both branches set every property, so a recycled holder never keeps strike-through,
        // fading or disabled controls from a previously bound skipped set.
        if (set.setData.isSkipped()) {
            holder.exerciseNameText.setPaintFlags(holder.exerciseNameText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.setItemText.setPaintFlags(holder.setItemText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.amrapCard.setAlpha(0.5f);
            holder.setCompletedCheckbox.setEnabled(false);
            holder.diaryEditButton.setEnabled(false);
        } else {
            holder.exerciseNameText.setPaintFlags(holder.exerciseNameText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            holder.setItemText.setPaintFlags(holder.setItemText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            holder.amrapCard.setAlpha(1.0f);
            holder.setCompletedCheckbox.setEnabled(true);
            holder.diaryEditButton.setEnabled(true);
        }

        // In delete mode the button is the delete action, so it is enabled regardless of the
        // calculator or skipped state. Otherwise it needs the calculator on and the set not
        // skipped. For example, calculator on, set skipped and not in delete mode gives a dimmed,
        // disabled button.
        if ((plateCalculatorEnabled && !set.setData.isSkipped()) || deleteMode) {
            holder.plateCalculatorButton.setAlpha(1.0f);
            holder.plateCalculatorButton.setEnabled(true);
        } else {
            holder.plateCalculatorButton.setAlpha(0.37f);
            holder.plateCalculatorButton.setEnabled(false);
        }

        if (deleteMode) {
            holder.plateCalculatorButton.setImageDrawable(App.resources.getDrawable(R.drawable.ic_delete_black_24dp, null));
            holder.diaryEditButton.setImageDrawable(App.resources.getDrawable(R.drawable.ic_content_copy_black_24dp, null));
        } else {
            holder.plateCalculatorButton.setImageDrawable(App.resources.getDrawable(R.drawable.ic_plate_black_24dp, null));
            holder.diaryEditButton.setImageDrawable(App.resources.getDrawable(R.drawable.ic_edit_white_24dp, null));
        }

        // Every branch of this block sets both buttons' images, so the icons always end up
        // matching deleteMode.
        if (deleteMode && animate) {
            setAnimatedDrawable(holder.plateCalculatorButton, App.resources.getDrawable(R.drawable.anim_plate_to_delete, null));
            setAnimatedDrawable(holder.diaryEditButton, App.resources.getDrawable(R.drawable.anim_edit_to_copy, null));
        } else if (!deleteMode && animate) {
            setAnimatedDrawable(holder.plateCalculatorButton, App.resources.getDrawable(R.drawable.anim_delete_to_plate, null));
            setAnimatedDrawable(holder.diaryEditButton, App.resources.getDrawable(R.drawable.anim_copy_to_edit, null));
        } else {
            if (deleteMode) {
                holder.plateCalculatorButton.setImageDrawable(App.resources.getDrawable(R.drawable.ic_delete_black_24dp, null));
                holder.diaryEditButton.setImageDrawable(App.resources.getDrawable(R.drawable.ic_content_copy_black_24dp, null));
            } else {
                holder.plateCalculatorButton.setImageDrawable(App.resources.getDrawable(R.drawable.ic_plate_black_24dp, null));
                holder.diaryEditButton.setImageDrawable(App.resources.getDrawable(R.drawable.ic_edit_white_24dp, null));
            }
        }

        holder.exerciseNameText.setText(exerciseName);

        holder.infoText.setText(App.resources.getString(R.string.amrap_info));

        holder.repsText.setText(repsText);

        // The listener is attached before setChecked, so setChecked calls onSetCompletedListener
        // whenever completed differs from the checkbox's current state during bind.
        holder.setCompletedCheckbox.setOnCheckedChangeListener(onSetCompletedListener);
        holder.setCompletedCheckbox.setChecked(completed);

        holder.diaryEditButton.setOnClickListener(onEditClickListener);
        holder.plateCalculatorButton.setOnClickListener(onPlateCalculatorClickListener);
        holder.showNoteButton.setOnClickListener(onShowNoteClickListener);
        holder.infoButton.setOnClickListener(onInfoClickListener);
    }
    //endregion

    public final void setAnimatedDrawable(ImageButton button, Drawable drawable) {
        // The drawable must implement Animatable or the cast throws ClassCastException. It is set
        // on the button first, so start runs the drawable being shown.
        button.setImageDrawable(drawable);
        ((Animatable) drawable).start();
    }
}
