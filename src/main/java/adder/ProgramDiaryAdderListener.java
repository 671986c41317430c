package adder;

/** Told when a program has been added to the diary. */
public interface ProgramDiaryAdderListener {
    /**
     * Carries no data: the listener learns only that the save happened.
     */
    void onSaved();
}
