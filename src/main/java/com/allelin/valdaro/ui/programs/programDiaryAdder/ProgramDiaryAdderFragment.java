/*
 * Collects the settings for starting a training program and passes them to
 * ProgramDiaryAdderViewModel as one ProgramDiaryAdderData. onCreateView reads the program id,
 * length, category and complex flag from the navigation arguments. It then builds a max field and
 * a progression field for each exercise the DAO emits, or for the first one only when the program
 * is complex, and gives each field its exercise's id. The start button either submits at once with
 * a null date when the flexible box is checked, or opens a date picker whose onDateSet stores the
 * date and submits. submitProgram reads every field, checkbox and spinner, applies fallbacks and
 * hands the result to the view model, whose LiveData is observed in onViewCreated. Typed text
 * survives recreation through savedTextState, saved in onSaveInstanceState and read back in
 * onCreate.
 */
package com.allelin.valdaro.ui.programs.programDiaryAdder;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseWithName;
import com.allelin.valdaro.dataModels.ProgramCategory;
import com.allelin.valdaro.utils.WeightRounding;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import d1.z_2;

import app.task.RoundWeightsSpinnerManager;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import app.di.ProgramDiaryAdderData;
import app.di.HelpPopupFactory;
import app.di.RoundingSetting;

import app.ui.programdiaryadder.HiltFragmentBase;
import app.ui.programdiaryadder.ExerciseIconTouchListener;
import app.ui.programdiaryadder.ProgressDialogObserver;
import app.ui.programdiaryadder.ProgramDiaryAdderFragmentArgs;
import app.ui.programdiaryadder.RoundWeightsSpinnerListener;
import app.ui.programdiaryadder.DiaryInsertObserver;

import kotlin.jvm.internal.Reflection;

public final class ProgramDiaryAdderFragment extends HiltFragmentBase implements DatePickerDialog.OnDateSetListener {

    /**
     * Assigned in onCreate; submitProgram uses it for the run_program event.
     */
    public FirebaseAnalytics firebaseAnalytics;
    public ImageButton flexWorkoutHelpButton;

    @Inject
    public RoundWeightsSpinnerManager roundWeightsSpinnerManager;

    @Inject
    public SharedPreferences preferences;


    /**
     * Resolved lazily through getViewModel; FragmentProvider supplies this fragment to the
     * ViewModelStoreSupplier on demand.
     */
    public final kotlin.Lazy viewModelDelegate =
            z_2.a(this, Reflection.getOrCreateKotlinClass(ProgramDiaryAdderViewModel.class),
                    new ViewModelStoreSupplier(new FragmentProvider(this)), null);


///////////////////////////////////////////////////__START_THE_PROGRAM__//////////////////////////////////////////////////////

    public final void submitProgram() {
        // The flag is recorded as the string "true" or "false", not as a boolean.
        Bundle params = new Bundle();
        params.putString("is_flexible", String.valueOf(flexCheckBox.isChecked()));
        firebaseAnalytics.a("run_program", params);

        // Rounding choices are stored only when at least one exercise produced input fields; in
        // the no-weights case the type spinner is forced to position 0 and both spinners are
        // hidden.
        if (!noWeights) {
            preferences.edit()
                    .putInt("round_weights_type_pref", roundWeightsSpinner.getSelectedItemPosition())
                    .putInt("round_weights_number_pref", roundWeightsNumberSpinner.getSelectedItemPosition())
                    .apply();
        }

        long programId = this.programId;
        int programLength = this.programLength;
        LocalDate startDate = selectedDate;

        // A checked repeat box with an empty field falls back to 1, the same as an unchecked box;
        // any other text is parsed as an int.
        int repeatTimes;
        if (repeatCheckBox.isChecked()) {
            if (repeatEditText != null &&
                    repeatEditText.getText() != null &&
                    !repeatEditText.getText().toString().equals("")) {
                repeatTimes = Integer.parseInt(repeatEditText.getText().toString());
            } else {
                repeatTimes = 1;
            }
        } else {
            repeatTimes = 1;
        }

        // Keyed by the field's view id, which onCreateView set to the exercise id, so each max
        // maps back to its exercise. Empty or non-numeric text such as "" or "abc" makes
        // parseDouble throw and is stored as 0.
        LongSparseArray<Double> maxes = new LongSparseArray<>();
        for (TextInputEditText editText : tmEditTexts) {
            double max;
            try {
                max = Double.parseDouble(String.valueOf(editText.getText()));
            } catch (NumberFormatException e) {
                max = 0;
            }
            maxes.put(editText.getId(), max);
        }

        // Same scheme as the maxes; the values are read even when the repeat box is unchecked and
        // the progression fields are hidden.
        LongSparseArray<Double> weightProgression = new LongSparseArray<>();
        for (TextInputEditText editText : prEditTexts) {
            int key = editText.getId();
            double progression;
            try {
                progression = Double.parseDouble(String.valueOf(editText.getText()));
            } catch (NumberFormatException e) {
                progression = 0.0;
            }
            weightProgression.put(key, progression);
        }

        boolean isComplex = this.isComplex;

        boolean usesPounds = this.usesPounds;

        // The selected item is compared with the localized labels, so the spinner entries must
        // equal these strings exactly; any label other than the first three yields DOWN.
        WeightRounding rounding;
        Object roundType = roundWeightsSpinner.getSelectedItem();
        if (Objects.equals(roundType, getString(R.string.dont_round))) {
            rounding = WeightRounding.NO_ROUNDING;
        } else if (Objects.equals(roundType, getString(R.string.round_nearest))) {
            rounding = WeightRounding.NEAREST;
        } else if (Objects.equals(roundType, getString(R.string.round_up))) {
            rounding = WeightRounding.UP;
        } else {
            rounding = WeightRounding.DOWN;
        }

        // Every character that is not a digit or a dot is dropped, so an entry like "2.5 kg"
        // becomes 2.5. This runs in the no-weights case too, when the number spinner is hidden but
        // still has a selection.
        String roundValue = roundWeightsNumberSpinner.getSelectedItem().toString();
        double roundingMultiple = Double.parseDouble(
                roundValue.replaceAll("[^\\d.]", ""));
        RoundingSetting roundingSetting = new RoundingSetting(rounding, roundingMultiple);

        boolean isFlexible = flexCheckBox.isChecked();

        // startDate is null on the flexible path, where the start button submits without opening
        // the picker.
        ProgramDiaryAdderData data = new ProgramDiaryAdderData(programId, programLength, startDate,
                repeatTimes, maxes, weightProgression, isComplex, usesPounds, roundingSetting, isFlexible);

        ProgramDiaryAdderViewModel vm = getViewModel();
        vm.handleStartProgram(data);

    }

//////////////////////////////////////////////////__OVERRIDDEN_METHODS__////////////////////////////////////////////////////


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_program_diary_adder, container, false);

        // Each value re-parses the arguments; requireArguments throws if the fragment was created
        // without any.
        programId = ProgramDiaryAdderFragmentArgs.fromBundle(requireArguments()).getProgramId();
        programLength = ProgramDiaryAdderFragmentArgs.fromBundle(requireArguments()).getProgramWeeks();
        int categoryCode = ProgramDiaryAdderFragmentArgs.fromBundle(requireArguments()).getProgramCategory();
        // Pounds apply only when the stored weight preference is exactly "lb" and the program is
        // not in the CUSTOM category; a missing preference reads as "" and leaves usesPounds
        // false.
        usesPounds = Objects.equals(preferences.getString("weight", ""), "lb")
                && categoryCode != ProgramCategory.CUSTOM.code;
        isComplex = ProgramDiaryAdderFragmentArgs.fromBundle(requireArguments()).getIsComplex();

        // The callback reads repeatCheckBox and the round-weights spinners, which are assigned
        // further down. LiveData delivers only once the view lifecycle is started, after this
        // method has returned, so those fields are set by then.
        getViewModel().dataSource.exerciseDao.getExercisesWithNamesByProgramLive(programId)
                .observe(getViewLifecycleOwner(), exerciseWithNames -> {

            // An empty list leaves noWeights true, which triggers the no-weights layout below.
            for (int i = 0; i < exerciseWithNames.size(); i++) {
                ExerciseWithName exerciseWithName = exerciseWithNames.get(i);
                noWeights = false;
                String hint;
                // Complex programs use one generic hint instead of the exercise name.
                if (isComplex) {
                    hint = getString(R.string.diary_adder_complex);
                } else {
                    hint = exerciseWithName.getExercise_name();
                }

                LinearLayout tmLayout = rootView.findViewById(R.id.tm_edit_text_container);
                LinearLayout prLayout = rootView.findViewById(R.id.weight_progression_edit_text_container);

                Context tmContext = tmLayout.getContext();
                Context prContext = prLayout.getContext();

                TextInputLayout tm = new TextInputLayout(tmContext, null);
                TextInputLayout pr = new TextInputLayout(prContext, null);

                TextInputEditText tmText = new TextInputEditText(tm.getContext(), null);
                TextInputEditText prText = new TextInputEditText(pr.getContext(), null);

                tm.setHint(hint);
                tm.setHintTextAppearance(R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox);
                pr.setHint(hint);
                pr.setHintTextAppearance(R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox);

                // Signed decimal number input
                tmText.setInputType(12290);
                prText.setInputType(12290);

                tmLayout.addView(tm);
                prLayout.addView(pr);

                // The max and progression fields share this id, which is also the key in
                // submitProgram's maps and in the saved-state keys; exercise 42, for example,
                // restores from "max42" and "pr42".
                tmText.setId((int) exerciseWithName.getExercise_id());
                String maxSavedStateKey = "max" + exerciseWithName.getExercise_id();
                // A key with no saved entry yields null, which leaves the field empty.
                tmText.setText(savedTextState.get(maxSavedStateKey));
                // Only non-complex programs get the tinted history icon and the touch listener
                // tied to their exercise.
                if (!isComplex) {
                    Drawable editHistory = getResources().getDrawable(R.drawable.ic_history_black_24dp, null);
                    if (editHistory != null) {
                        editHistory = DrawableCompat.wrap(editHistory);
                        editHistory.setTint(ContextCompat.getColor(requireContext(), R.color.colorPrimaryIcons));
                        tmText.setCompoundDrawablesWithIntrinsicBounds(null, null, editHistory, null);
                    }
                    tmText.setOnTouchListener(new ExerciseIconTouchListener(this, tmText, exerciseWithName));

                }
                prText.setId((int) exerciseWithName.getExercise_id());
                String prSavedStateKey = "pr" + exerciseWithName.getExercise_id();
                prText.setText(savedTextState.get(prSavedStateKey));

                tmEditTexts.add(tmText);
                prEditTexts.add(prText);
                prLayouts.add(pr);
                tm.addView(tmText);
                pr.addView(prText);

                // Progression fields start hidden unless repeating is already on; after that, the
                // checkbox listener toggles every entry in prLayouts.
                if (!repeatCheckBox.isChecked()) {
                    pr.setVisibility(View.GONE);
                }

                // A complex program shows a single pair of fields, built from the first exercise
                // only.
                if (isComplex) {
                    break;
                }
            }

            // With no exercises, the maxes prompt text is replaced and the progression and
            // rounding controls are hidden; the type spinner is reset to position 0 before it is
            // hidden.
            if (noWeights) {
                TextView maxesTextView = rootView.findViewById(R.id.enter_maxes_text);
                maxesTextView.setText(getString(R.string.diary_adder_no_weights));

                TextView wpText = rootView.findViewById(R.id.weight_progression_text);
                wpText.setVisibility(View.GONE);

                TextView rwText = rootView.findViewById(R.id.round_weights_text);
                rwText.setVisibility(View.GONE);
                roundWeightsSpinner.setSelection(0);
                roundWeightsNumberSpinner.setVisibility(View.GONE);
                roundWeightsSpinner.setVisibility(View.GONE);
            }
        });

        Button tmAdviceButton = rootView.findViewById(R.id.diary_adder_tm_advice_button);
        // Shows the advice text captured by the observer below; tmAdviceText stays null until that
        // observer has run.
        tmAdviceButton.setOnClickListener(v -> {
            y6.b_2 builder = new y6.b_2(requireContext(),
                    R.style.MaterialAlertDialog_Rounded);
            builder.setTitle(getString(R.string.tm_advice_long));
            builder.setMessage(tmAdviceText);
            builder.n(getString(R.string.ok), null);
            builder.i();
        });

        ProgramDiaryAdderViewModel vm = getViewModel();
        vm.repository.programDao.getTmAdviceById(programId).observe(getViewLifecycleOwner(), s -> {
            if (s != null) {

                // Strip the surrounding quotes
                String promptString;
                // A value that starts with a single quote loses its first and last characters, so
                // "'Train at 90%'" becomes "Train at 90%".
                if (s.length() > 0 && s.charAt(0) == '\'') {
                    promptString = s.substring(1, s.length() - 1);
                } else {
                    promptString = s;
                }
                tmAdviceText = promptString;

                // Visibility depends on the raw value, not the stripped one: "''" shows the button
                // with empty advice, while null or "" hides it.
                if (!s.equals("")) {
                    tmAdviceButton.setVisibility(View.VISIBLE);
                } else {
                    tmAdviceButton.setVisibility(View.GONE);
                }
            } else {
                tmAdviceButton.setVisibility(View.GONE);
            }
        });

        roundWeightsSpinner = rootView.findViewById(R.id.round_weights_spinner);
        roundWeightsNumberSpinner = rootView.findViewById(R.id.round_weights_number_spinner);
        roundWeightsNumberSpinner.setVisibility(View.GONE);

        TextInputLayout repeatTextLayout = rootView.findViewById(R.id.repeat_program_edit_layout);
        repeatEditText = rootView.findViewById(R.id.repeat_program_edit_text);

        repeatTextLayout.setVisibility(View.GONE);
        // This is the same weight_progression_text view that the no-weights branch hides; the
        // repeat listener shows it again only when weights exist.
        TextView repeatText = rootView.findViewById(R.id.weight_progression_text);
        repeatText.setVisibility(View.GONE);

        repeatCheckBox = rootView.findViewById(R.id.repeat_program_checkbox);
        // Toggles the repeat count field and every progression field together; submitProgram
        // decides from the checkbox state, not from visibility.
        repeatCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                repeatTextLayout.setVisibility(View.GONE);
                repeatText.setVisibility(View.GONE);
                for (TextInputLayout layout : prLayouts) {
                    layout.setVisibility(View.GONE);
                }
            } else {
                repeatTextLayout.setVisibility(View.VISIBLE);
                if (!noWeights) {
                    repeatText.setVisibility(View.VISIBLE);
                }
                for (TextInputLayout layout : prLayouts) {
                    layout.setVisibility(View.VISIBLE);
                }
            }
        });

        Button selectStartDateButton = rootView.findViewById(R.id.select_start_date_button);
        selectStartDateButton.setOnClickListener(v -> {
            // Flexible programs have no start date: selectedDate is set to null and the program is
            // submitted at once, without the picker.
            if (flexCheckBox.isChecked()) {
                selectedDate = null;
                submitProgram();
            } else {
                // The picker opens on today and blocks earlier dates; its callback is onDateSet on
                // this fragment.
                Calendar now = Calendar.getInstance();
                DatePickerDialog dp = DatePickerDialog.newInstance(this,
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH));
                dp.setMinDate(Calendar.getInstance());
                dp.show(getChildFragmentManager(), null);
            }
        });

        flexCheckBox = rootView.findViewById(R.id.flex_workout_checkbox);
        // Only the button label changes here; the branch taken is decided at click time from the
        // checkbox state.
        flexCheckBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                selectStartDateButton.setText(getString(R.string.run_program));
            } else {
                selectStartDateButton.setText(getString(R.string.select_start_date));
            }
        });

        flexWorkoutHelpButton = rootView.findViewById(R.id.diary_adder_flex_help_button);
        flexWorkoutHelpButton.setOnClickListener(v -> helpPopupGenerator.createHelpPopup(
                getString(R.string.diary_adder_flex_button_help))
                .showAsDropDown(flexWorkoutHelpButton, 0, 0, Gravity.TOP));

        // Both spinners are filled through the injected manager; submitProgram later reads their
        // selected items and positions.
        roundWeightsSpinnerManager.setUpTypeSpinner(roundWeightsSpinner);
        roundWeightsSpinner.setOnItemSelectedListener(new RoundWeightsSpinnerListener(this));
        roundWeightsSpinnerManager.setUpNumberSpinner(roundWeightsNumberSpinner);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ProgramDiaryAdderViewModel vm = getViewModel();
        // Both observers are tied to the view lifecycle, so they stop with the view, and they are
        // registered before super.onViewCreated.
        vm.success.observe(getViewLifecycleOwner(), new DiaryInsertObserver<>(this));

        vm.loading.observe(getViewLifecycleOwner(), new ProgressDialogObserver<>(this));

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based like Calendar.MONTH, while LocalDate.of expects 1 to
        // 12, so 11 becomes December.
        selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
        submitProgram();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseAnalytics = h8.a_2.a(p9.a_2.a);

        // Restores text typed before recreation; onCreateView reads it when rebuilding the fields,
        // so it has to be set before the view exists.
        if (savedInstanceState != null) {
            savedTextState = (HashMap<String, String>) org.parceler.Parcels.unwrap(savedInstanceState.getParcelable("textState"));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // The dialog may never have been assigned; when it was, it is dismissed so it does not
        // outlive the fragment's attachment.
        if (progressDialog != null)
            progressDialog.dismiss();
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Entries are merged into the existing map, so restored keys that have no current field
        // are kept and saved again.
        for (TextInputEditText maxText : tmEditTexts) {
            String saveStateKey = "max" + maxText.getId();
            if (maxText.getText() != null) {
                savedTextState.put(saveStateKey, maxText.getText().toString());
            }
        }

        for (TextInputEditText prText : prEditTexts) {
            String saveStateKey = "pr" + prText.getId();
            if (prText.getText() != null) {
                savedTextState.put(saveStateKey, prText.getText().toString());
            }
        }

        // Wrapped with Parceler under the same "textState" key that onCreate unwraps.
        outState.putParcelable("textState", org.parceler.Parcels.wrap(savedTextState));

    }

    public ProgramDiaryAdderFragment() {
        super();
    }

//////////////////////////////////////////////____GETTERS_&_SETTERS____/////////////////////////////////////////////////

    public final ProgramDiaryAdderViewModel getViewModel() {
        // The first call creates the view model through the lazy delegate; later calls return the
        // same instance.
        return (ProgramDiaryAdderViewModel)viewModelDelegate.getValue();
    }

    public TextInputEditText repeatEditText;

    @Inject
    public HelpPopupFactory helpPopupGenerator;

    public int programLength;
    /**
     * Set by the advice observer after stripping the quotes; null until then.
     */
    public String tmAdviceText;
    public boolean usesPounds;
    public boolean isComplex;
    public long programId;
    public AlertDialog progressDialog;

    public CheckBox repeatCheckBox;
    public CheckBox flexCheckBox;

    public Spinner roundWeightsSpinner;
    public Spinner roundWeightsNumberSpinner;

    /**
     * Filled by the exercise observer in exercise order, one entry per field; submitProgram and
     * onSaveInstanceState go through them by view id.
     */
    public final ArrayList<TextInputEditText> tmEditTexts = new ArrayList<>();
    public final ArrayList<TextInputEditText> prEditTexts = new ArrayList<>();
    public final ArrayList<TextInputLayout> prLayouts = new ArrayList<>();

    /**
     * Holds text under "max" or "pr" plus the exercise id; filled from the bundle in onCreate and
     * written back in onSaveInstanceState.
     */
    public HashMap<String, String> savedTextState = new HashMap<>();

    /**
     * Starts true and is cleared by the exercise observer as soon as any exercise arrives; it
     * controls whether rounding preferences are saved and whether the progression text is shown.
     */
    public boolean noWeights = true;

    /**
     * Static, so every instance shares it and it survives fragment recreation; it starts as the
     * date when the class was loaded, is replaced by onDateSet and is set to null on the flexible
     * path.
     */
    public static LocalDate selectedDate = LocalDate.now();
}
