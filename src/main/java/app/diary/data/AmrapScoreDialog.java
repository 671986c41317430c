/*
 * Shows a dialog that asks for the rep count of the AMRAP set held in
 * DiarySharedViewModel.clickedSetData, the one piece of shared state that every step reads and
 * writes. The save callback stores the reps and marks the set completed. It raises the one-rep-max
 * and rep-record flags when the reps reach the values stored for the set's id in maxesById and
 * countsById, then saves the set through setRepository. onDismiss reads the saved flag: if the
 * save callback did not run first, it clears completion and both flags, saves the set and posts a
 * GroupChangeEvent for clickedDate.
 */
package app.diary.data;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;


import app.di.RangeInputFilter;
import app.diary.viewmodel.GroupChangeEvent;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import com.google.android.material.textfield.TextInputEditText;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Map;
import java.util.Objects;

public final class AmrapScoreDialog extends HiltBaseFragmentC {

    /// Shared diary ViewModel that holds the clicked AMRAP set.
    public final Lazy viewModel = d1.z_2.a(this, Reflection.getOrCreateKotlinClass(DiarySharedViewModel.class), new ViewModelStoreLookup(this), new ViewModelFactoryLookup(this));
    /**
     * Found in onCreateDialog and read by the save callback; it stays unset until onCreateDialog
     * has run.
     */
    public TextInputEditText amrapEditText; //TextInputEditText in amrap_score_dialog

    /**
     * The save callback sets this to true before any other work, and onDismiss reads it; while it
     * is false, dismissing reverts the set. Each dialog instance starts at false.
     */
    public boolean saved = false;

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // Inflated with no parent view, which is why the InflateParams lint check is suppressed on
        // this method.
        View rootView = inflater.inflate(R.layout.amrap_score_dialog, null);

        y6.b_2 builder = new y6.b_2(requireContext(), R.style.MaterialAlertDialog_Rounded);

        String title = getString(R.string.enter_amrap_reps);
        builder.setMessage(title);
        builder.setView(rootView);

        // The lambda given with R.string.save does all the scoring work inline and reads the set
        // from the view model again at each step.
        builder.m(R.string.save, (dialogInterface, i) -> {
            // store as evaluated for flagging onDismiss actions.
            saved = true;

            // String.valueOf turns the field's text into a String; an empty field becomes "" and
            // is scored as 0 below.
            String repsText = String.valueOf(amrapEditText.getText());
            DiarySharedViewModel diarySharedViewModel = (DiarySharedViewModel) this.viewModel.getValue();
            Objects.requireNonNull(diarySharedViewModel);
            Intrinsics.checkNotNullParameter(repsText, "repsText");

            // Every step re-reads clickedSetData from the view model. Whenever it is null, an
            // UninitializedPropertyAccessException naming clickedAmrapSet is thrown, which stops
            // the rest of the callback before any save.
            SetData clickedAmrapSet = diarySharedViewModel.clickedSetData;
            if (clickedAmrapSet != null) {
                // Set the reps.
                clickedAmrapSet.setReps(Intrinsics.areEqual(repsText, "") ? 0 : Integer.parseInt(repsText));

                // Mark the set as completed.
                clickedAmrapSet = diarySharedViewModel.clickedSetData;
                if (clickedAmrapSet != null) {
                    clickedAmrapSet.setCompleted(true);

                    // maxesById is looked up by the set's id. When it holds a non-null value,
                    // reaching that value marks a one-rep-max record: 5 reps against a stored 5
                    // flags the set, while 4 does not.
                    Map<Integer, Integer> idMap = diarySharedViewModel.maxesById;
                    Integer p;
                    clickedAmrapSet = diarySharedViewModel.clickedSetData;
                    if (clickedAmrapSet != null) {
                        // A missing key or a null value skips the one-rep-max check and takes the
                        // else branch, which still runs the rep-record check and saves.
                        if (idMap.containsKey(clickedAmrapSet.getId()) && (p = idMap.get(clickedAmrapSet.getId())) != null) {
                            SetData data = diarySharedViewModel.clickedSetData;
                            if (data != null) {
                                if (data.getReps() >= (Integer) p) {
                                    SetData recordSet = diarySharedViewModel.clickedSetData;
                                    if (recordSet != null) {
                                        recordSet.setOneRepMaxRecord(true);
                                    }
                                }

                                // The rep-record check compares the same reps with countsById for
                                // the set's id. With a stored 8, a count of 8 or more sets
                                // repRecord; a missing key or a null value leaves the flag
                                // unchanged.
                                idMap = diarySharedViewModel.countsById;
                                clickedAmrapSet = diarySharedViewModel.clickedSetData;
                                if (clickedAmrapSet != null) {
                                    if (idMap.containsKey(clickedAmrapSet.getId())) {
                                        idMap = diarySharedViewModel.countsById;
                                        clickedAmrapSet = diarySharedViewModel.clickedSetData;
                                        if (clickedAmrapSet != null && (p = idMap.get(clickedAmrapSet.getId())) != null) {
                                            data = diarySharedViewModel.clickedSetData;
                                            if (data != null) {
                                                if (data.getReps() >= (Integer) p) {
                                                    SetData recordSet = diarySharedViewModel.clickedSetData;
                                                    if (recordSet != null) {
                                                        recordSet.setRepRecord(true);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // The save happens only after both record checks, so reps,
                                    // completion and flags reach setRepository in one updateSet
                                    // call.
                                    DiaryRepository diaryRepository = diarySharedViewModel.setRepository;
                                    clickedAmrapSet = diarySharedViewModel.clickedSetData;
                                    if (clickedAmrapSet != null) {
                                        diaryRepository.updateSet(clickedAmrapSet);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("clickedAmrapSet");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("clickedAmrapSet");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("clickedAmrapSet");
                                throw null;
                            }
                        } else {
                            // Runs the same rep-record check and save as the branch above, without
                            // the one-rep-max step.
                            idMap = diarySharedViewModel.countsById;
                            clickedAmrapSet = diarySharedViewModel.clickedSetData;
                            if (clickedAmrapSet != null) {
                                if (idMap.containsKey(clickedAmrapSet.getId())) {
                                    idMap = diarySharedViewModel.countsById;
                                    clickedAmrapSet = diarySharedViewModel.clickedSetData;
                                    if (clickedAmrapSet != null && (p = idMap.get(clickedAmrapSet.getId())) != null) {
                                        SetData data = diarySharedViewModel.clickedSetData;
                                        if (data != null) {
                                            if (data.getReps() >= (Integer) p) {
                                                SetData recordSet = diarySharedViewModel.clickedSetData;
                                                if (recordSet != null) {
                                                    recordSet.setRepRecord(true);
                                                }
                                            }
                                        }
                                    }
                                }

                                DiaryRepository diaryRepository = diarySharedViewModel.setRepository;
                                clickedAmrapSet = diarySharedViewModel.clickedSetData;
                                if (clickedAmrapSet != null) {
                                    diaryRepository.updateSet(clickedAmrapSet);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("clickedAmrapSet");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("clickedAmrapSet");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clickedAmrapSet");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clickedAmrapSet");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clickedAmrapSet");
                throw null;
            }
        });
        // The cancel lambda does not touch saved, so onDismiss, when it runs, still sees false and
        // reverts the set.
        builder.j(R.string.cancel, (dialogInterface, i) -> this.L(false, false));

        amrapEditText = rootView.findViewById(R.id.amrap_score_edit_text);
        // setFilters replaces any filters already on the field with a single RangeInputFilter
        // built from "0" and "999".
        InputFilter[] filters = {new RangeInputFilter("0", "999")};
        amrapEditText.setFilters(filters);

        // Focus is requested before the dialog is built, so the visible soft-input mode set below
        // applies to this field.
        amrapEditText.requestFocus();

        //Allowing keyboard to automatically show on opening dialog
        Dialog builderAlert = builder.a();
        // getWindow can return null, so the soft input mode is set only when a window exists;
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the window gets focus.
        Window window = builderAlert.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        return builderAlert;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The revert reads clickedSetData once. If it is null, the exception is thrown before any
        // flag changes or any save.
        if (!saved) {
            /// Not saved: undo the completion of the set.
            DiarySharedViewModel diarySharedViewModel = (DiarySharedViewModel) viewModel.getValue();

            SetData clickedAmrapSet = diarySharedViewModel.clickedSetData;
            if (clickedAmrapSet != null) {
                clickedAmrapSet.setCompleted(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clickedAmrapSet");
                throw null;
            }
            // d points at the same object as clickedAmrapSet, which the check above proved
            // non-null. Both record flags are therefore cleared on that set, even if it was never
            // flagged.
            SetData d = clickedAmrapSet;
            if (d != null) {
                d.setOneRepMaxRecord(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clickedAmrapSet");
                throw null;
            }

            d = clickedAmrapSet;
            if (d != null) {
                d.setRepRecord(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clickedAmrapSet");
                throw null;
            }

            DiaryRepository diaryRepository = diarySharedViewModel.setRepository;
            // The set is re-read from the view model for the save, and the GroupChangeEvent is
            // posted only after updateSet has been called.
            clickedAmrapSet = diarySharedViewModel.clickedSetData;
            if (clickedAmrapSet != null) {
                diaryRepository.updateSet(clickedAmrapSet);
                MutableLiveData<GroupChangeEvent> copyGroupEvent = diarySharedViewModel.mutableCopyGroup;
                LocalDate clickedDate = diarySharedViewModel.clickedDate;
                // A null clickedDate throws an UninitializedPropertyAccessException naming
                // clickedAmrapSetDate after the set has already been passed to updateSet.
                if (clickedDate != null) {
                    copyGroupEvent.setValue(new GroupChangeEvent(true, clickedDate));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clickedAmrapSetDate");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clickedAmrapSet");
                throw null;
            }
        }

        // The superclass dismissal runs last, after any revert and save, in both the saved and the
        // unsaved case.
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
