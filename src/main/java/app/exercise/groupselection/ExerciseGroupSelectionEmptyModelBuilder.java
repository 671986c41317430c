package app.exercise.groupselection;

/**
 * Chainable setters for the empty-state model: an id and its text.
 */
public interface ExerciseGroupSelectionEmptyModelBuilder {
    ExerciseGroupSelectionEmptyModelBuilder id(CharSequence charSequence, long j);

    ExerciseGroupSelectionEmptyModelBuilder text(String str);
}
