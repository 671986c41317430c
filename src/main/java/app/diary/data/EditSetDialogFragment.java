/*
 * Dialog for editing one logged set. It reads the clicked set and its first exercise from
 * DiarySharedViewModel, fills the reps and weight fields and the AMRAP and optional boxes, and
 * adapts the fields to the exercise type. Saving gathers the raw field text and the checkbox
 * states into an EditSetData, launches SaveEditSetContinuation in the view model's coroutine
 * scope, then dismisses. The notes and delete buttons hand off to their own click listeners.
 */
package app.diary.data;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;

import app.diary.viewmodel.EditSetData;
import app.diary.viewmodel.SaveEditSetContinuation;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import d1.z_2;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Arrays;
import java.util.Locale;

public final class EditSetDialogFragment extends InjectableViewerFragmentBase {
    public static final int INITIAL_VALUE = 0;

    public CheckBox amrapCheckBox;
    public CheckBox optionalCheckBox;
    public ExerciseData exercise;
    public CheckBox updateAllCheckBox;
    public TextInputEditText repsText;
    public TextInputLayout repsLayout;
    public TextInputEditText weightText;
    public TextInputLayout weightLayout;
    /**
     * Must be assigned before onViewCreated runs for an exercise of type 3; otherwise reading the
     * distance preference throws.
     */
    public SharedPreferences preferences;
    /**
     * The set being edited, taken from the shared model's clicked set; its id is passed to the
     * save coroutine.
     */
    public SetData set;

    /**
     * Obtained through ActivityViewModelStores and ActivityViewModelFactories, the same helpers
     * AddSetFragment uses for its DiarySharedViewModel.
     */
    public final Lazy sharedViewModel = z_2.a(
            this, Reflection.getOrCreateKotlinClass(DiarySharedViewModel.class),
            new EditSetViewModelStoreLambda(this),
            new EditSetViewModelFactoryLambda(this)
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String str = getString(R.string.save);
        // The positive button is labelled Save here; its action is installed later, in
        // onViewCreated.
        setPositiveText(str);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Requires the shared model to already hold a clicked set whose exercise list has at least
        // one entry, since get(0) on an empty list throws. Entry 0 supplies the name and the type
        // checks below.
        SetData setData = getSharedViewModel().getClickedSetWithExercise().setData;
        Intrinsics.checkNotNullExpressionValue(setData, "sharedViewModel.clickedSetWithExercise.setData");
        set = setData;
        Object firstExercise = getSharedViewModel().getClickedSetWithExercise().exercise.get(0);
        Intrinsics.checkNotNullExpressionValue(firstExercise, "sharedViewModel.clickedSetWithExercise.exercise[0]");
        exercise = (ExerciseData) firstExercise;

        View updateAllView = view.findViewById(R.id.edit_set_update_all_checkbox);
        Intrinsics.checkNotNullExpressionValue(updateAllView, "view.findViewById(R.id.e…_set_update_all_checkbox)");
        updateAllCheckBox = (CheckBox) updateAllView;
        Object[] nameArgs = new Object[1];
        nameArgs[0] = exercise.getName();
        updateAllCheckBox.setText(getString(R.string.edit_set_update_all_sets, nameArgs));

        View amrapView = view.findViewById(R.id.edit_set_amrap_checkbox);
        Intrinsics.checkNotNullExpressionValue(amrapView, "rootView.findViewById(R.….edit_set_amrap_checkbox)");
        amrapCheckBox = (CheckBox) amrapView;
        // Ticked only when the stored set carries the flag, so the boxes mirror the saved set.
        if (set.isAmrap()) {
            amrapCheckBox.setChecked(true);
        }

        View optionalView = view.findViewById(R.id.edit_set_optional_checkbox);
        Intrinsics.checkNotNullExpressionValue(optionalView, "rootView.findViewById(R.…it_set_optional_checkbox)");
        optionalCheckBox = (CheckBox) optionalView;
        if (set.isOptional()) {
            optionalCheckBox.setChecked(true);
        }

        View repsView = view.findViewById(R.id.edit_set_reps_text);
        Intrinsics.checkNotNullExpressionValue(repsView, "rootView.findViewById(R.id.edit_set_reps_text)");
        repsText = (TextInputEditText) repsView;
        repsText.setText(String.valueOf(set.getReps()));
        View repsLayoutView = view.findViewById(R.id.edit_set_reps_layout);
        Intrinsics.checkNotNullExpressionValue(repsLayoutView, "rootView.findViewById(R.id.edit_set_reps_layout)");
        repsLayout = (TextInputLayout) repsLayoutView;

        View weightView = view.findViewById(R.id.edit_set_weight_text);
        Intrinsics.checkNotNullExpressionValue(weightView, "rootView.findViewById(R.id.edit_set_weight_text)");
        weightText = (TextInputEditText) weightView;
        Object[] weightArgs = new Object[1];
        weightArgs[0] = set.getWeight();
        // Locale.ROOT keeps a dot as the decimal separator on every device, and two decimals are
        // always shown, so a weight of 62.5 appears as 62.50.
        String weightString = String.format(Locale.ROOT, "%.2f", Arrays.copyOf(weightArgs, 1));
        Intrinsics.checkNotNullExpressionValue(weightString, "java.lang.String.format(locale, format, *args)");
        weightText.setText(weightString);
        View weightLayoutView = view.findViewById(R.id.edit_set_weight_layout);
        Intrinsics.checkNotNullExpressionValue(weightLayoutView, "rootView.findViewById(R.id.edit_set_weight_layout)");
        weightLayout = (TextInputLayout) weightLayoutView;

        // Type 2 hides the weight field. Types 3 and 4 hide reps and the AMRAP box and relabel the
        // weight field with the distance hint for 3 or the time hint for 4. Any other type keeps
        // all fields. Visibility 8 is View.GONE, so hidden fields take no space.
        if (exercise.getType() == 2) {
            weightLayout.setVisibility(8);
        } else if (exercise.getType() == 3 || exercise.getType() == 4) {
            repsLayout.setVisibility(8);
            amrapCheckBox.setVisibility(8);
            String hint;
            if (exercise.getType() == 3) {
                Object[] hintArgs = new Object[1];
                SharedPreferences prefs = this.preferences;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                // The stored distance preference is formatted into the hint; if the key is absent,
                // the given default is used.
                hintArgs[0] = prefs.getString("distance", "");
                hint = getString(R.string.add_set_distance_hint, hintArgs);
            } else {
                hint = getString(R.string.add_set_time_hint);
            }
            weightLayout.setHint(hint);
        }

        // Notes and delete actions are delegated to listeners that hold this fragment.
        View notesButtonView = view.findViewById(R.id.edit_set_notes_button);
        ((Button) notesButtonView).setOnClickListener(new OpenSetDialogClickListener(this));
        View deleteButtonView = view.findViewById(R.id.diary_delete_set_button);
        ((Button) deleteButtonView).setOnClickListener(new DeleteSetClickListener(this));
        // The reps and weight text is passed on unparsed, together with the three checkbox states.
        setPositiveListener(() -> {
            String weight = String.valueOf(weightText.getText());
            String reps = String.valueOf(repsText.getText());
            boolean amrap = amrapCheckBox.isChecked();
            boolean optional = optionalCheckBox.isChecked();
            boolean updateAll = updateAllCheckBox.isChecked();
            EditSetData editSetDataLocal = new EditSetData(weight, reps, amrap, optional, updateAll);
            DiarySharedViewModel model = getSharedViewModel();
            long setId = set.getId();
            Intrinsics.checkNotNullParameter(editSetDataLocal, "editSetData");
            // Launched in the view model's scope rather than the dialog's, so the save is not tied
            // to this view and goes on after dismiss() below.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveEditSetContinuation(model, setId, editSetDataLocal));
            dismiss();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    @SuppressLint("InflateParams")
    public View onCreateLayoutView() {
        Activity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "requireActivity().layoutInflater");
        // Inflated with no parent, because the dialog view has none yet; that is why the
        // InflateParams lint warning is suppressed.
        View dialogView = layoutInflater.inflate(R.layout.fragment_edit_set_dialog, null);
        Intrinsics.checkNotNullExpressionValue(dialogView, "inflater.inflate(R.layou…nt_edit_set_dialog, null)");
        return dialogView;
    }

    public final DiarySharedViewModel getSharedViewModel() {
        return (DiarySharedViewModel) this.sharedViewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
