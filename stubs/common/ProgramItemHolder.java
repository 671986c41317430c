// Stand-in: Parceler's ParcelerRuntimeException under the other name the decompiler gave it in the
// $$Parcelable classes of the program data models.
package common;

public class ProgramItemHolder extends b3.ParcelerRuntimeException {
    public ProgramItemHolder(String message, int flags) {
        super(message, flags);
    }
}
