/*
 * Builds the set editor form in code and saves it through the shared view model of the parent
 * QuareRexFragment. When editState holds a set, the fields are prefilled from it. save() reads the
 * fields into a ProgramSetMessage and either updates that set or adds a new one. Integer fields
 * left empty, and a weight that cannot be parsed, become 0.
 */
package app.programs.adder2;

import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ProgramSetData;
import com.allelin.valdaro.ui.programs.quareRex.QuareRexSharedViewModel;

import app.di.QuareRexEditSetData;
import kotlin.Unit;
import messages.ProgramSetMessage;

/**
 * Set editor of the program builder: percentage of the training max, reps, sets, additional weight, AMRAP and
 * optional. A picked exercise adds a set to the clicked group; a long-clicked set is edited in place.
 */
public final class EditProgramSetFragment extends HiltWrappedFragment {
    public EditText percentText;
    public EditText repsText;
    public EditText setsText;
    public EditText additionalWeightText;
    public CheckBox amrapBox;
    public CheckBox optionalBox;

    public final QuareRexSharedViewModel getSharedViewModel() {
        // The parent must be a QuareRexFragment. requireParentFragment throws when there is no
        // parent, and the cast fails for any other type.
        return ((QuareRexFragment) requireParentFragment()).getSharedViewModel();
    }

    /**
     * Each field is appended to the layout as it is created, so the order of calls fixes the
     * form's top-to-bottom order.
     */
    private EditText numberField(LinearLayout layout, int hint, String value, int inputType) {
        EditText field = new EditText(requireContext());
        field.setHint(hint);
        field.setInputType(inputType);
        field.setText(value);
        layout.addView(field);
        return field;
    }

    private static int intOf(EditText field) {
        String text = field.getText().toString().trim();
        // Blank text gives 0. Any other non-integer text, such as "1.5", throws
        // NumberFormatException.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    private static double doubleOf(String text) {
        try {
            // Malformed text such as "" or "." returns 0 instead of throwing.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public View onCreateLayoutView() {
        QuareRexEditSetData editState = getSharedViewModel().editState;
        // A null set means a new set is being added, so every field starts from its default.
        ProgramSetData set = editState != null && editState.set != null ? editState.set.setData : null;
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int number = InputType.TYPE_CLASS_NUMBER;
        // The modifier is stored as a fraction and shown as a whole percent. For example, 0.85
        // shows as 85, and rounding absorbs small floating-point error.
        percentText = numberField(layout, R.string.edit_program_set_percent_hint, set != null ? String.valueOf(Math.round(set.getModifier() * 100)) : "", number);
        repsText = numberField(layout, R.string.edit_program_set_reps_hint, set != null ? String.valueOf(set.getReps()) : "", number);
        // A new set starts at 1 set and 0 additional weight. Percent and reps start empty, and
        // save() reads them as 0.
        setsText = numberField(layout, R.string.edit_program_set_sets_hint, set != null ? String.valueOf(set.getSets()) : "1", number);
        additionalWeightText = numberField(layout, R.string.edit_program_set_additional_weight_hint, set != null ? String.valueOf(set.getAdditionalWeight()) : "0",
                number | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        amrapBox = new CheckBox(requireContext());
        amrapBox.setText(R.string.edit_program_set_amrap);
        amrapBox.setChecked(set != null && set.isAmrap());
        layout.addView(amrapBox);
        optionalBox = new CheckBox(requireContext());
        optionalBox.setText(R.string.edit_program_set_optional);
        optionalBox.setChecked(set != null && set.isOptional());
        layout.addView(optionalBox);
        setPositiveText(getString(R.string.save));
        // The positive button saves the form. Unit is returned because the callback is a Kotlin
        // function type.
        setPositiveListener(() -> {
            save();
            return Unit.INSTANCE;
        });
        return layout;
    }

    public final void save() {
        QuareRexSharedViewModel viewModel = getSharedViewModel();
        // Precondition: editState is not null, because save reads its exercise and set directly.
        QuareRexEditSetData editState = viewModel.editState;
        String weight = additionalWeightText.getText().toString().trim();
        // The percent is passed as typed, for example 85, not as the 0.85 fraction used to prefill
        // the field.
        ProgramSetMessage message = new ProgramSetMessage(editState.exercise, editState.set, intOf(percentText), intOf(repsText),
                intOf(setsText), amrapBox.isChecked(), doubleOf(weight), optionalBox.isChecked());
        // The same set reference that prefilled the form decides the path here: update that set in
        // place, or add a new set to the group.
        if (editState.set != null) {
            viewModel.updateSet(message);
        } else {
            viewModel.addSetToGroup(message);
        }
    }
}
