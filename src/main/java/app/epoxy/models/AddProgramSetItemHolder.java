/*
 * Caches the seven views of one program-set row so the row's model can set text and attach button
 * listeners without repeated lookups. Epoxy calls bindView on the inflated row before any model's
 * bind reads these fields.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.allelin.valdaro.R;

public class AddProgramSetItemHolder extends EpoxyHolder {
    //region attributes
    public TextView exerciseNameView;
    public TextView setItemView;
    public TextView setTypeView;
    public TextView optionalTextView;
    public ImageButton editSetButton;
    public ImageButton deleteSetButton;
    public ImageButton copySetButton;

    //endregion

    //region epoxy|override

    @Override
    public void bindView(@NonNull View itemView) {
        // findViewById returns null for an id missing from the inflated layout, and
        // ProgramSetItemModelBase.bind calls a method on every one of these fields.
        exerciseNameView = itemView.findViewById(R.id.add_program_exercise_name);
        setItemView = itemView.findViewById(R.id.add_program_set_item);
        setTypeView = itemView.findViewById(R.id.add_program_set_type_text);
        editSetButton = itemView.findViewById(R.id.add_program_edit_set_button);
        deleteSetButton = itemView.findViewById(R.id.add_program_delete_set_button);
        copySetButton = itemView.findViewById(R.id.add_program_copy_set_button);
        optionalTextView = itemView.findViewById(R.id.add_program_set_optional_text);
    }
    //endregion


}
