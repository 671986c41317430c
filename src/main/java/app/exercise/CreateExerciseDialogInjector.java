package app.exercise;

/**
 * Injects the dependencies of a {@link CreateExerciseDialog}.
 */
public interface CreateExerciseDialogInjector {

    /**
     * Called from onAttach at most once per instance, guarded by the injected flag.
     */
    void injectCreateExerciseDialog(CreateExerciseDialog dialog);
}
