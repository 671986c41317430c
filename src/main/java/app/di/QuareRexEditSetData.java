/*
 * Value class that groups a week number with an exercise and a program set, and compares, hashes
 * and prints by all three.
 */
package app.di;

import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.ProgramSetWithExercise;

import kotlin.jvm.internal.Intrinsics;

public final class QuareRexEditSetData {
    public final int week;

    public final ExerciseData exercise;
    public final ProgramSetWithExercise set;

    /**
     * There are no null checks here, so exercise and set may be null.
     */
    public QuareRexEditSetData(int week, ExerciseData exercise, ProgramSetWithExercise set) {
        this.week = week;
        this.exercise = exercise;
        this.set = set;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof QuareRexEditSetData) {
            QuareRexEditSetData otherData = (QuareRexEditSetData) other;
            // The comparison is null-safe: two null exercises, or two null sets, count as equal.
            if (this.week == otherData.week && Intrinsics.areEqual(this.exercise, otherData.exercise) && Intrinsics.areEqual(this.set, otherData.set)) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example, week 2 with both objects null gives (2*31 + 0)*31 + 0 = 1922.
     */
    public final int hashCode() {
        int hashCode = this.week * 31;
        ExerciseData exerciseData = this.exercise;
        int hashCode2 = (hashCode + (exerciseData != null ? exerciseData.hashCode() : 0)) * 31;
        ProgramSetWithExercise programSetWithExercise = this.set;
        return hashCode2 + (programSetWithExercise != null ? programSetWithExercise.hashCode() : 0);
    }

    /**
     * For example, week 2 with null objects prints "QuareRexEditSetData(week=2, exercise=null,
     * set=null)".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuareRexEditSetData(week=");
        sb.append(this.week);
        sb.append(", exercise=");
        sb.append(this.exercise);
        sb.append(", set=");
        sb.append(this.set);
        sb.append(")");
        return sb.toString();
    }
}
