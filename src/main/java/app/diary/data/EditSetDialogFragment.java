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
import kotlin.coroutines.EmptyCoroutineContext;
import d1.z_2;
import androidx.lifecycle.ViewModelKt;
import md.j_2;
import md.s_2;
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
    public SharedPreferences preferences;
    public SetData set;

    public final Lazy sharedViewModel = z_2.a(
            this, s_2.a(DiarySharedViewModel.class),
            new EditSetViewModelStoreLambda(this),
            new EditSetViewModelFactoryLambda(this)
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String str = getString(R.string.save);
        setPositiveText(str);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SetData setData = getSharedViewModel().getClickedSetWithExercise().setData;
        j_2.d(setData, "sharedViewModel.clickedSetWithExercise.setData");
        set = setData;
        Object firstExercise = getSharedViewModel().getClickedSetWithExercise().exercise.get(0);
        j_2.d(firstExercise, "sharedViewModel.clickedSetWithExercise.exercise[0]");
        exercise = (ExerciseData) firstExercise;

        View updateAllView = view.findViewById(R.id.edit_set_update_all_checkbox);
        j_2.d(updateAllView, "view.findViewById(R.id.e…_set_update_all_checkbox)");
        updateAllCheckBox = (CheckBox) updateAllView;
        Object[] nameArgs = new Object[1];
        nameArgs[0] = exercise.getName();
        updateAllCheckBox.setText(getString(R.string.edit_set_update_all_sets, nameArgs));

        View amrapView = view.findViewById(R.id.edit_set_amrap_checkbox);
        j_2.d(amrapView, "rootView.findViewById(R.….edit_set_amrap_checkbox)");
        amrapCheckBox = (CheckBox) amrapView;
        if (set.isAmrap()) {
            amrapCheckBox.setChecked(true);
        }

        View optionalView = view.findViewById(R.id.edit_set_optional_checkbox);
        j_2.d(optionalView, "rootView.findViewById(R.…it_set_optional_checkbox)");
        optionalCheckBox = (CheckBox) optionalView;
        if (set.isOptional()) {
            optionalCheckBox.setChecked(true);
        }

        View repsView = view.findViewById(R.id.edit_set_reps_text);
        j_2.d(repsView, "rootView.findViewById(R.id.edit_set_reps_text)");
        repsText = (TextInputEditText) repsView;
        repsText.setText(String.valueOf(set.getReps()));
        View repsLayoutView = view.findViewById(R.id.edit_set_reps_layout);
        j_2.d(repsLayoutView, "rootView.findViewById(R.id.edit_set_reps_layout)");
        repsLayout = (TextInputLayout) repsLayoutView;

        View weightView = view.findViewById(R.id.edit_set_weight_text);
        j_2.d(weightView, "rootView.findViewById(R.id.edit_set_weight_text)");
        weightText = (TextInputEditText) weightView;
        Object[] weightArgs = new Object[1];
        weightArgs[0] = set.getWeight();
        String weightString = String.format(Locale.ROOT, "%.2f", Arrays.copyOf(weightArgs, 1));
        j_2.d(weightString, "java.lang.String.format(locale, format, *args)");
        weightText.setText(weightString);
        View weightLayoutView = view.findViewById(R.id.edit_set_weight_layout);
        j_2.d(weightLayoutView, "rootView.findViewById(R.id.edit_set_weight_layout)");
        weightLayout = (TextInputLayout) weightLayoutView;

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
                    j_2.j("preferences");
                    throw null;
                }
                hintArgs[0] = prefs.getString("distance", "");
                hint = getString(R.string.add_set_distance_hint, hintArgs);
            } else {
                hint = getString(R.string.add_set_time_hint);
            }
            weightLayout.setHint(hint);
        }

        View notesButtonView = view.findViewById(R.id.edit_set_notes_button);
        ((Button) notesButtonView).setOnClickListener(new OpenSetDialogClickListener(this));
        View deleteButtonView = view.findViewById(R.id.diary_delete_set_button);
        ((Button) deleteButtonView).setOnClickListener(new DeleteSetClickListener(this));
        setPositiveListener(() -> {
            String weight = String.valueOf(weightText.getText());
            String reps = String.valueOf(repsText.getText());
            boolean amrap = amrapCheckBox.isChecked();
            boolean optional = optionalCheckBox.isChecked();
            boolean updateAll = updateAllCheckBox.isChecked();
            EditSetData editSetDataLocal = new EditSetData(weight, reps, amrap, optional, updateAll);
            DiarySharedViewModel model = getSharedViewModel();
            long setId = set.getId();
            j_2.e(editSetDataLocal, "editSetData");
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveEditSetContinuation(model, setId, editSetDataLocal));
            dismiss();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    @SuppressLint("InflateParams")
    public View onCreateLayoutView() {
        Activity activity = requireActivity();
        j_2.d(activity, "requireActivity()");
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        j_2.d(layoutInflater, "requireActivity().layoutInflater");
        View dialogView = layoutInflater.inflate(R.layout.fragment_edit_set_dialog, null);
        j_2.d(dialogView, "inflater.inflate(R.layou…nt_edit_set_dialog, null)");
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
