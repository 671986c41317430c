/*
 * Orders WorkoutWithSets items by the date of their entry, newest first; each element is cast to
 * WorkoutWithSets, so any other type throws ClassCastException.
 */
package program.repository;

import app.model.WorkoutEntry;
import app.model.WorkoutWithSets;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import util.Comparisons;

import java.util.Comparator;

/** Sort programs by date descending. */
public final class AddedProgramDateComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b) {
        WorkoutEntry second = ((WorkoutWithSets) b).entry;
        Intrinsics.checkNotNullExpressionValue(second, "it.addedProgram");
        LocalDate secondDate = second.date;
        WorkoutEntry first = ((WorkoutWithSets) a).entry;
        Intrinsics.checkNotNullExpressionValue(first, "it.addedProgram");
        // b's date comes first to reverse the order: if a is the 1st and b the 5th, the result is
        // positive, so b sorts ahead of a.
        return Comparisons.compareNullable(secondDate, first.date);
    }
}
