/*
 * Carries the tapped program's id, week count, name, category and complexity flag, all final and
 * set once by the constructor.
 */
package events;

/** A program card tapped in the library: opens its details. */
public final class ProgramSelectedEvent {
    public final long programId;
    public final int weeks;
    public final String programName;
    public final int category;
    public final boolean isComplex;

    public ProgramSelectedEvent(long programId, int weeks, String programName, int category, boolean isComplex) {
        this.programId = programId;
        this.weeks = weeks;
        this.programName = programName;
        this.category = category;
        this.isComplex = isComplex;
    }
}
