/*
 * Pairs one WorkoutEntry with a list of ExerciseSetItem; both fields start null.
 */
package app.model;

import java.util.List;

public class WorkoutWithSets {
    public WorkoutEntry entry;

    public List<ExerciseSetItem> sets;
}
