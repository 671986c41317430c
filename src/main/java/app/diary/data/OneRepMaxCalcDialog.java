/*
 * Dialog that estimates a one-rep max from a weight and a rep count typed by the user. Both text
 * fields call recalculateOneRepMax after every edit, which parses the inputs, asks the shared view
 * model's calculator for the estimate and writes it into the shared oneRepMaxCalcLiveData;
 * OneRepMaxResultObserver, bound to the view lifecycle, renders each result. The shared view model
 * takes its store and factory from ActivityStoreProvider and ActivityFactoryProvider, and the unit
 * label is read lazily from preferences, which must be set before its first read.
 */
package app.diary.data;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;

import java.util.Objects;

import app.di.OneRepMaxCalcResult;
import com.maxkeppeler.sheets.core.Sheet;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OneRepMaxCalcDialog extends InjectableSheetBase {
    public TextView accuracyText;
    /**
     * Resolved on first use from the weight preference, falling back to kg when the value is
     * absent or null.
     */
    public final Lazy unitLabel$delegate;
    public SharedPreferences preferences;
    public TextInputEditText repsText;
    public TextView resultText;
    public TextInputEditText weightText;
    /**
     * Created on the first getSharedViewModel call, combining the store from
     * ActivityStoreProvider, this fragment's creation extras and the factory from
     * ActivityFactoryProvider.
     */
    public final Lazy viewModelLazy$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DiarySharedViewModel.class), new ActivityStoreProvider(this), this::getDefaultViewModelCreationExtras, new ActivityFactoryProvider(this));

    public OneRepMaxCalcDialog() {
        final class UnitLabelFunction extends Lambda implements Function0 {
            UnitLabelFunction() {
                super(0);
            }

            @Override
            public Object invoke() {
                String string = OneRepMaxCalcDialog.this.preferences.getString("weight", "kg");
                return string != null ? string : "kg";
            }
        }

        this.unitLabel$delegate = LazyKt.lazy(new UnitLabelFunction());
    }

    public final DiarySharedViewModel getSharedViewModel() {
        return (DiarySharedViewModel) this.viewModelLazy$delegate.getValue();
    }

    /**
     * Runs on every edit in either field, so it must cope with partial input: an empty field
     * counts as 0 and an unparseable weight stays 0.0. Example: weight 100 and reps 5 pass (100.0,
     * 5) to scaleByFactor; reps text 99999999999 overflows int parsing and is passed as
     * Integer.MAX_VALUE.
     */
    public static final void recalculateOneRepMax(OneRepMaxCalcDialog dialog) {
        String weightInput = String.valueOf(dialog.weightText.getText());
        String repsInput = String.valueOf(dialog.repsText.getText());
        DiarySharedViewModel sharedViewModel = dialog.getSharedViewModel();
        Objects.requireNonNull(sharedViewModel);
        // A rep count that cannot be parsed is treated as Integer.MAX_VALUE.
        int reps = Integer.MAX_VALUE;
        try {
            if (Intrinsics.areEqual(repsInput, "")) {
                reps = 0;
            } else {
                reps = Integer.parseInt(repsInput);
            }
        } catch (NumberFormatException e) {
        }
        double weight = 0.0;
        try {
            weight = Intrinsics.areEqual(weightInput, "") ? 0.0 : Double.parseDouble(weightInput);
        } catch (NumberFormatException e) {
        }
        // The estimate and the parsed reps travel together so the observer can use the reps to
        // decide whether to show the accuracy note.
        double oneRepMax = sharedViewModel.oneRepMaxCalculator.scaleByFactor(weight, reps);
        // setValue delivers synchronously to active observers and is reached here from text
        // watchers on the main thread.
        sharedViewModel.oneRepMaxCalcLiveData.setValue(new OneRepMaxCalcResult(oneRepMax, reps));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    @SuppressLint("InflateParams")
    public View onCreateLayoutView() {
        // Inflated with the activity's inflater and no parent; the returned root becomes this
        // dialog's layout.
        View rootView = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_calculator_dialog, null);
        View findViewById = rootView.findViewById(R.id.one_rm_calc_weight_text);
        this.weightText = (TextInputEditText) findViewById;
        View findViewById2 = rootView.findViewById(R.id.one_rm_calc_reps_text);
        this.repsText = (TextInputEditText) findViewById2;
        View findViewById3 = rootView.findViewById(R.id.one_rm_calc_result_text);
        this.resultText = (TextView) findViewById3;
        View findViewById4 = rootView.findViewById(R.id.one_rm_calc_accuracy_text);
        this.accuracyText = (TextView) findViewById4;
        // Only afterTextChanged does work, so the estimate is recomputed once per completed edit;
        // the other two callbacks stay empty.
        this.weightText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                OneRepMaxCalcDialog.recalculateOneRepMax(OneRepMaxCalcDialog.this);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        this.repsText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                OneRepMaxCalcDialog.recalculateOneRepMax(OneRepMaxCalcDialog.this);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        DiarySharedViewModel sharedViewModel = getSharedViewModel();
        Objects.requireNonNull(sharedViewModel);
        // Each new view replaces the live data with a fresh one seeded with a zero result, so a
        // reopened dialog starts from 0 rather than the last estimate; this must come before
        // observe, which binds to whatever instance the field holds at that moment.
        sharedViewModel.oneRepMaxCalcLiveData = new h1.x_2<>(new OneRepMaxCalcResult(0.0d, 0));
        LiveData liveData = getSharedViewModel().oneRepMaxCalcLiveData;
        // Observing with the view lifecycle owner stops updates once this view is destroyed.
        liveData.observe(getViewLifecycleOwner(), new OneRepMaxResultObserver<>(this));
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Cancelling by back press or touch outside is turned off.
        setCancelable(false);
        // The close button's callback does nothing beyond returning Unit.
        onNegative(R.string.one_rm_calc_close_button, () -> kotlin.Unit.INSTANCE);
        helpers.NetworkUtils.showKeyboard(this.weightText);
        this.repsText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // 6 is IME_ACTION_DONE: the done key on the reps field dismisses the dialog, and
                // every action returns true, so each one is reported as handled.
                if (i != 6) {
                    return true;
                }
                OneRepMaxCalcDialog.this.dismiss();
                return true;
            }
        });
        // The superclass call comes last, after fields and listeners are in place.
        super.onViewCreated(view, bundle);
    }
}
