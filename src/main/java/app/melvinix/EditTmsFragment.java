/*
 * Full-screen dialog for editing the training max weight of each exercise record under one parent
 * id, then saving them with a rounding setting. onCreate reads the parent id, program id and
 * category from the arguments. onCreateView wires the toolbar, checkbox and both rounding
 * spinners, then observes the view model's records so TmViewsObserver fills tmList and editTexts
 * with one weight field per record. The save menu item reads the rounding choice, stores both
 * spinner positions in preferences, sends one UpdateTmData per record to the view model, then
 * shows a toast and dismisses.
 */
package app.melvinix;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ProgramCategory;
import com.allelin.valdaro.ui.programManager.melviNix.EditTmsViewModel;
import com.allelin.valdaro.utils.WeightRounding;

import app.database.converter.ProgramCategoryConverter;
import app.di.RoundingSetting;
import app.di.UpdateTmData;
import app.model.ExerciseRecordWithExercises;
import app.task.RoundWeightsSpinnerManager;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public final class EditTmsFragment extends HiltFragment {

    /**
     * Parent key for observeSummariesByParent; it stays 0 when the argument is absent.
     */
    public long addedId;
    public long programId;
    public ProgramCategory category;
    public List<? extends ExerciseRecordWithExercises> tmList;
    public final List<TextInputEditText> editTexts = new ArrayList<>();
    public Toolbar toolbar;
    public CheckBox editCompletedSetsCheckBox;
    public Spinner roundWeightsSpinner;
    public Spinner roundWeightsNumberSpinner;
    @Inject public RoundWeightsSpinnerManager roundWeightsSpinnerManager;
    @Inject public SharedPreferences preferences;
    /**
     * Built on first getValue() and scoped to this fragment's ViewModelStore, reached through
     * ViewModelStoreProvider wrapping FragmentProvider, so both calls to getValue() in this class
     * return the same view model.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(EditTmsViewModel.class),
            new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the full-screen dialog theme; onStart then stretches the window to match its
        // parent.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
        Bundle args = getArguments();
        if (args != null) {
            addedId = args.getLong("added_id", 0);
            programId = args.getLong("program_id", 0);
            // When no category argument is present, 99 is passed to the converter instead.
            category = ProgramCategoryConverter.toProgramCategory(args.getInt("category", 99));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_edit_active_program_tms, container, false);

        //Find toolbar
        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.edit_training_maxes_title));
        // This menu supplies the edit_tms_save item handled by the listener set in onViewCreated.
        toolbar.inflateMenu(R.menu.edit_tms_dialog_menu);

        editCompletedSetsCheckBox = rootView.findViewById(R.id.edit_completed_sets_checkbox);

        roundWeightsSpinner = rootView.findViewById(R.id.edit_tms_round_weights_spinner);
        roundWeightsNumberSpinner = rootView.findViewById(R.id.edit_tms_round_weights_numbers_spinner);
        // The manager fills both spinners before the listener is attached, and the listener then
        // toggles the number spinner's visibility on each selection.
        roundWeightsSpinnerManager.setUpTypeSpinner(roundWeightsSpinner);
        roundWeightsSpinnerManager.setUpNumberSpinner(roundWeightsNumberSpinner);
        roundWeightsSpinner.setOnItemSelectedListener(
                new RoundWeightsSelectionListener(this)
        );

        LinearLayout llScroll = rootView.findViewById(R.id.edit_tms_layout);

        EditTmsViewModel editTmsViewModel = (EditTmsViewModel) viewModel.getValue();
        LiveData<List<ExerciseRecordWithExercises>> data =
                editTmsViewModel.tmRepository.trainingMaxDao.observeSummariesByParent(addedId);

        // Tied to the view lifecycle, so updates stop once the view is destroyed; every emission
        // rebuilds the input fields and replaces tmList.
        data.observe(getViewLifecycleOwner(),
                new TmViewsObserver<>(this, llScroll, inflater)
        );
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigation icon closes the dialog without saving anything.
        toolbar.setNavigationOnClickListener(v -> {
            dismiss();
        });

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.edit_tms_save) {
                    boolean updateCurrentSets = editCompletedSetsCheckBox.isChecked();
                    String roundWeightsSettingString = roundWeightsSpinner.getSelectedItem().toString();
                    String roundWeightNumber = roundWeightsNumberSpinner.getSelectedItem().toString();
                    // Strips every character that is not a digit or a dot from the selected number
                    // label, e.g. "2.5 kg" becomes "2.5" and parses to 2.5.
                    String matching = "[^\\d.]";
                    Pattern nativePattern = Pattern.compile(matching);
                    String nativeReplacement = "";
                    String result = nativePattern.matcher(roundWeightNumber).replaceAll(nativeReplacement);
                    double roundTo = Double.parseDouble(result);
                    WeightRounding roundWeights;

                    // The rounding type is found by comparing the selected label with the
                    // localized strings, and any label matching none of the first three maps to
                    // DOWN.
                    if (Intrinsics.areEqual(roundWeightsSettingString, getString(R.string.dont_round)))
                        roundWeights = WeightRounding.NO_ROUNDING;
                    else if (Intrinsics.areEqual(roundWeightsSettingString, getString(R.string.round_nearest)))
                        roundWeights = WeightRounding.NEAREST;
                    else if (Intrinsics.areEqual(roundWeightsSettingString, getString(R.string.round_up)))
                        roundWeights = WeightRounding.UP;
                    else
                        roundWeights = WeightRounding.DOWN;

                    // Spinner positions are stored rather than labels; apply() writes
                    // asynchronously.
                    preferences.edit()
                            .putInt("round_weights_type_pref", roundWeightsSpinner.getSelectedItemPosition())
                            .putInt("round_weights_number_pref", roundWeightsNumberSpinner.getSelectedItemPosition())
                            .apply();

                    // tmList holds the records from the latest emission seen by TmViewsObserver.
                    for (ExerciseRecordWithExercises tmData : tmList) {
                        // The matching field is found by view id, which TmViewsObserver set from
                        // each record's exerciseId; here the id compared is that of the record's
                        // first exercise.
                        int exerciseId = (int) tmData.exercises.get(0).getId();
                        String textInputWeight = null;
                        for (TextInputEditText editText: editTexts)
                            if (exerciseId == editText.getId()) {
                                textInputWeight = String.valueOf(editText.getText());
                                break;
                            }
                        // If no field has that id the weight stays 0 and the update is still sent,
                        // while text that fails to parse, including an empty field, skips this
                        // record entirely.
                        double tmWeight = 0;
                        if (textInputWeight != null) {
                            try {tmWeight = Double.parseDouble(textInputWeight);}
                            catch (NumberFormatException e) {continue;}
                        }

                        // Each record gets its own update, all sharing the same program, checkbox
                        // flag, rounding setting and category.
                        UpdateTmData updateTmData = new UpdateTmData(
                                tmData.record,
                                tmWeight,
                                programId,
                                updateCurrentSets,
                                new RoundingSetting(roundWeights, roundTo),
                                category
                        );

                        EditTmsViewModel editTmsViewModel = (EditTmsViewModel) viewModel.getValue();
                        editTmsViewModel.updateTms(updateTmData);
                    }
                    // The toast and dismissal happen even if some records were skipped.
                    Toast.makeText(requireContext(), getString(R.string.tms_updated), Toast.LENGTH_SHORT).show();
                    dismiss();

                    return true;
                }
                // Returning false leaves any other menu item unhandled here.
                return false;
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() returns null when the fragment is not shown as a dialog, and the layout and
        // slide animation are then skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Window window = dialog.getWindow();
            window.setLayout(width, height);
            Window window1 = dialog.getWindow();
            window1.setWindowAnimations(R.style.AppTheme_Slide);
        }
    }

}
