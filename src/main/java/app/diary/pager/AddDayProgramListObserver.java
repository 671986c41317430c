/*
 * Reacts to each new list of programs for the add-day dialog. It first stores the list in the
 * shared view model as activeFlexPrograms. It then either hides the spinner or fills it with one
 * label per program, and shows the "no days found" message only when the list is empty. The
 * dialog's spinner and diaryMessage must already be set by onCreateDialog; otherwise each access
 * throws an uninitialized-property exception.
 */
package app.diary.pager;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;

import androidx.lifecycle.Observer;

import app.model.ExerciseSetItem;
import app.model.WorkoutWithSets;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AddDayProgramListObserver<T> implements Observer {

    public final AddDayToDiaryDialog dialog;

    public AddDayProgramListObserver(AddDayToDiaryDialog addDayToDiaryDialog) {
        this.dialog = addDayToDiaryDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        List<WorkoutWithSets> list = (List) obj;
        AddDayToDiaryDialog addDayToDiaryDialog = this.dialog;
        int i = AddDayToDiaryDialog.DEFAULT_INDEX;
        DiarySharedViewModel sharedViewModel = addDayToDiaryDialog.getSharedViewModel();
        // A null list fails here with "programList" in the message, before the view model is
        // touched.
        Intrinsics.checkNotNullExpressionValue(list, "programList");
        Objects.requireNonNull(sharedViewModel);
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // The list is written to the shared view model first. The checks below read it back
        // through getActiveFlexPrograms, and the dialog's OK handler uses the same stored list.
        sharedViewModel.activeFlexPrograms = list;
        AddDayToDiaryDialog addDayToDiaryDialog2 = this.dialog;
        if (addDayToDiaryDialog2.getSharedViewModel().getActiveFlexPrograms().isEmpty()) {
            Spinner spinner = addDayToDiaryDialog2.spinner;
            if (spinner != null) {
                spinner.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("spinner");
                throw null;
            }
        } else {
            Spinner spinner2 = addDayToDiaryDialog2.spinner;
            if (spinner2 != null) {
                spinner2.setVisibility(View.VISIBLE);
                List<WorkoutWithSets> activeFlexPrograms = addDayToDiaryDialog2.getSharedViewModel()
                        .getActiveFlexPrograms();
                ArrayList arrayList = new ArrayList();
                for (WorkoutWithSets workoutWithSets : activeFlexPrograms) {
                    // Each label is the exerciseName of the program's first set, so a program with
                    // no sets throws IndexOutOfBoundsException here. Labels are added in list
                    // order, so spinner position n matches list index n, which the OK handler
                    // relies on.
                    String str = ((ExerciseSetItem) workoutWithSets.sets.get(0))
                            .exerciseName;
                    Intrinsics.checkNotNullExpressionValue(str, "program.programs[0].name");
                    arrayList.add(str);
                }
                // Built with requireActivity(), so the dialog must still be attached when the list
                // changes.
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(addDayToDiaryDialog2.requireActivity(), android.R.layout.simple_spinner_item, arrayList);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                Spinner spinner3 = addDayToDiaryDialog2.spinner;
                if (spinner3 != null) {
                    spinner3.setAdapter(arrayAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("spinner");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("spinner");
                throw null;
            }
        }
        AddDayToDiaryDialog addDayToDiaryDialog3 = this.dialog;
        // The same emptiness test drives the message. Example: with 0 programs the spinner is GONE
        // and the no-days text is VISIBLE; with 3 programs the spinner shows 3 labels and the
        // message is GONE.
        if (addDayToDiaryDialog3.getSharedViewModel().getActiveFlexPrograms().isEmpty()) {
            TextView textView = addDayToDiaryDialog3.diaryMessage;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                TextView textView2 = addDayToDiaryDialog3.diaryMessage;
                if (textView2 != null) {
                    textView2.setText(addDayToDiaryDialog3.getString(R.string.add_day_to_diary_message_no_days_found));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("message");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("message");
                throw null;
            }
        } else {
            TextView textView3 = addDayToDiaryDialog3.diaryMessage;
            if (textView3 != null) {
                textView3.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("message");
                throw null;
            }
        }
    }
}
