// Stand-in: Parceler's org.parceler.ParcelerRuntimeException under its obfuscated name, as the generated
// $$Parcelable classes throw it (message plus the obfuscator's int flag, which carries nothing).
package b3;

public class ParcelerRuntimeException extends org.parceler.ParcelerRuntimeException {
    public ParcelerRuntimeException(String message, int flags) {
        super(message);
    }
}
