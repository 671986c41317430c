/*
 * Reorders the list of added programs it observes and hands the result to the fragment's
 * controller. Programs are split by whether their entry has a date. Undated ones come first,
 * highest id first, and dated ones follow, newest date first. The input list is not changed. The
 * controller has to be set on the fragment before the first emission, or the call throws.
 */
package program.repository;

import com.allelin.valdaro.ui.programManager.ManageProgramsController;
import com.allelin.valdaro.ui.programManager.ManageProgramsFragment;

import app.model.WorkoutEntry;
import app.model.WorkoutWithSets;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/** Updates the program cards in RecyclerView with all added programs. */
public final class TormeLiaObserver<T> implements Observer {

    public final ManageProgramsFragment fragment;

    public TormeLiaObserver(ManageProgramsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        List<WorkoutWithSets> tormeLia = (List<WorkoutWithSets>) value;
        ManageProgramsFragment fragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(tormeLia, "tormeLia");
        int initialState = ManageProgramsFragment.INITIAL_STATE;

        List<WorkoutWithSets> undatedPrograms = new ArrayList<>();

        // First pass keeps only programs with no date, in input order.
        for (WorkoutWithSets program : tormeLia) {
            WorkoutEntry entry = program.entry;
            Intrinsics.checkNotNullExpressionValue(entry, "it.addedProgram");
            if (entry.date == null) {
                undatedPrograms.add(program);
            }
        }

        List<WorkoutWithSets> undatedProgramsSorted = new ArrayList<>();
        undatedProgramsSorted.addAll(undatedPrograms);
        // Lists of zero or one element are already sorted, so the comparator is skipped for them.
        if (undatedProgramsSorted.size() > 1) {
            CollectionsKt.sortWith(undatedProgramsSorted, new AddedProgramIdComparator<Object>());
        }

        List<WorkoutWithSets> datedPrograms = new ArrayList<>();

        // A second pass over the same input collects the dated programs; each program lands in
        // exactly one of the two lists.
        for (WorkoutWithSets program : tormeLia) {
            WorkoutEntry entry = program.entry;
            Intrinsics.checkNotNullExpressionValue(entry, "it.addedProgram");
            if (entry.date != null) {
                datedPrograms.add(program);
            }
        }

        List<WorkoutWithSets> datedProgramsSorted = new ArrayList<WorkoutWithSets>();
        datedProgramsSorted.addAll(datedPrograms);
        if (datedProgramsSorted.size() > 1) {
            CollectionsKt.sortWith(datedProgramsSorted, new AddedProgramDateComparator<Object>());
        }

        // Example: undated ids 2 and 5 plus dated entries on the 1st and the 9th give the order 5,
        // 2, 9th, 1st.
        List<WorkoutWithSets> resultList = new ArrayList<WorkoutWithSets>();
        resultList.addAll(undatedProgramsSorted);
        resultList.addAll(datedProgramsSorted);

        ManageProgramsController controller = this.fragment.controller;
        // Throws if the fragment has not set up its controller yet.
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        controller.setTormeLia(resultList);
    }
}
