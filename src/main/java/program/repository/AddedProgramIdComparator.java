/*
 * Orders WorkoutWithSets items by the id of their entry, highest first; elements of any other type
 * throw ClassCastException.
 */
package program.repository;

import app.model.WorkoutEntry;
import app.model.WorkoutWithSets;

import kotlin.jvm.internal.Intrinsics;

import util.Comparisons;

import java.util.Comparator;

/** Sort programs by id descending. */
public final class AddedProgramIdComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b) {
        WorkoutEntry second = ((WorkoutWithSets) b).entry;
        Intrinsics.checkNotNullExpressionValue(second, "it.addedProgram");
        Long secondId = second.id;
        WorkoutEntry first = ((WorkoutWithSets) a).entry;
        Intrinsics.checkNotNullExpressionValue(first, "it.addedProgram");
        // The arguments are swapped to reverse the order: with a.id 3 and b.id 7 the result is
        // positive, so id 7 comes first.
        return Comparisons.compareNullable(secondId, first.id);
    }
}
