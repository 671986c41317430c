/*
 * Mutable set entry with exercise name, reps, position and category; notes and label default to
 * empty strings and both flags to false, so only four constructor arguments are needed, while id
 * stays 0.
 */
package app.model;

import com.allelin.valdaro.dataModels.ProgramCategory;

public class ExerciseSetItem {
    public long id;
    public String exerciseName;
    public int reps;
    public int position;
    public ProgramCategory category;
    public String notes ="";
    public String label="";
    public boolean isChecked = false;
    public boolean isFlagged = false;

    public ExerciseSetItem(String exerciseName, int reps, int position, ProgramCategory category) {
        this.exerciseName = exerciseName;
        this.reps = reps;
        this.position = position;
        this.category = category;
    }
}
