package events;

/** A toolbar item of ProgramActivity, handed to the shown program screen (1 customize, 2 rename, 3 delete, 6 edit). */
public final class ProgramEvent {
    /**
     * One of the action codes 1, 2, 3 or 6 listed above.
     */
    public final int action;

    public ProgramEvent(int action) {
        this.action = action;
    }
}
