/*
 * Holds the views of one Amrap diary row, looked up once in bindView so AmrapSetItemModelBase.bind
 * can set text, visibility, strike-through, alpha, icons and listeners on them directly. The row
 * combines set and reps text, two trophy icons, a completion checkbox, a card and four image
 * buttons.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.google.android.material.card.MaterialCardView;
import com.allelin.valdaro.R;

public class AmrapSetItemHolder extends EpoxyHolder {
    // region attributes
    public TextView setItemText;
    public TextView repsText;
    public TextView optionalText;
    /**
     * Shown by the model only when its one-rep-max trophy flag is set and setType is 1.
     */
    public ImageView oneRepMaxTrophyIcon;
    public ImageView repsTrophyIcon;
    public TextView oneRepMaxText;
    public ImageButton showNoteButton;
    public CheckBox setCompletedCheckbox;
    /**
     * In the model's delete mode this button shows a copy icon instead of an edit icon.
     */
    public ImageButton diaryEditButton;
    /**
     * In the model's delete mode this button shows a delete icon and stays enabled even when the
     * plate calculator is off.
     */
    public ImageButton plateCalculatorButton;
    /**
     * Gets a strike-through when the set is skipped, and loses it otherwise.
     */
    public TextView exerciseNameText;
    public TextView infoText;
    public ImageButton infoButton;
    /**
     * Faded to half alpha for a skipped set, back to full alpha otherwise.
     */
    public MaterialCardView amrapCard;
    // endregion

    //region epoxy|override

    @Override
    public void bindView(@NonNull View itemView) {
        setItemText = itemView.findViewById(R.id.amrap_set_item_text);
        exerciseNameText = itemView.findViewById(R.id.diary_exercise_name_amrap);
        infoText = itemView.findViewById(R.id.amrap_info_text);
        oneRepMaxText = itemView.findViewById(R.id.amrap_one_rep_max_text);
        repsText = itemView.findViewById(R.id.amrap_reps_text);
        setCompletedCheckbox = itemView.findViewById(R.id.amrap_set_completed_checkbox);
        plateCalculatorButton = itemView.findViewById(R.id.amrap_plate_calculator_button);
        diaryEditButton = itemView.findViewById(R.id.amrap_diary_edit_button);
        showNoteButton = itemView.findViewById(R.id.amrap_show_note_button);
        oneRepMaxTrophyIcon = itemView.findViewById(R.id.trophy_icon_1rm2);
        repsTrophyIcon = itemView.findViewById(R.id.trophy_icon_reps);
        amrapCard = itemView.findViewById(R.id.diary_amrap_card);
        optionalText = itemView.findViewById(R.id.diary_optional_amrap_text);
        infoButton = itemView.findViewById(R.id.amrap_info_button);
    }
    //endregion

}
