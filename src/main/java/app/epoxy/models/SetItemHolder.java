/*
 * Caches the eight views of a set row in bindView: the exercise name, set and optional-set texts,
 * and the completed checkbox. It also caches the plate-calculator, edit and show-note buttons and
 * the Material card that wraps the row. SetItemModelBase reads every one of them on each bind, so
 * each id must exist in the inflated layout.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.allelin.valdaro.R;

import com.airbnb.epoxy.EpoxyHolder;

public class SetItemHolder extends EpoxyHolder {
    public TextView exerciseName;
    public TextView setText;
    public TextView optionalSetText;
    public CheckBox completedCheckBox;
    public ImageButton plateCalcButton;
    public ImageButton editButton;
    public ImageButton showNoteButton;
    public MaterialCardView cardView;

    @Override
    public void bindView(View itemView) {
        exerciseName = itemView.findViewById(R.id.diary_exercise_name_text);
        setText = itemView.findViewById(R.id.set_item_text);
        optionalSetText = itemView.findViewById(R.id.diary_optional_set_text);
        completedCheckBox = itemView.findViewById(R.id.set_completed_checkbox);
        plateCalcButton = itemView.findViewById(R.id.plate_calculator_button);
        editButton = itemView.findViewById(R.id.diary_edit_button);
        showNoteButton = itemView.findViewById(R.id.diary_show_note_button);
        cardView = itemView.findViewById(R.id.set_card_view);
    }
}
