package messages;

import com.allelin.valdaro.dataModels.ExerciseData;

// The set the program builder's set dialog hands back: a new set for an exercise, or the changes to an existing one (item).
public final class ProgramSetMessage {
    public final ExerciseData exercise;
    /**
     * Set when changes to an existing set are handed back, alongside the new values.
     */
    public final Object item;
    public final int weight;
    public final int modifierPercent;
    public final int reps;
    public final int sets;
    public final boolean amrap;
    public final double additionalWeight;
    public final boolean optional;

    /**
     * All fields are final; the message holds the dialog's values as they were when it was closed.
     */
    public ProgramSetMessage(ExerciseData exercise, Object item, int modifierPercent, int reps, int sets,
                             boolean amrap, double additionalWeight, boolean optional) {
        this.exercise = exercise;
        this.item = item;
        this.weight = modifierPercent;
        this.modifierPercent = modifierPercent;
        this.reps = reps;
        this.sets = sets;
        this.amrap = amrap;
        this.additionalWeight = additionalWeight;
        this.optional = optional;
    }
}
