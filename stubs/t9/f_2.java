// Replacement for Firebase Storage's com.google.firebase.storage.StorageException under its obfuscated name t9.f_2
// (q = the error code).
package t9;

public final class f_2 extends Exception {
    public static final int ERROR_UNKNOWN = -13000;
    public static final int ERROR_OBJECT_NOT_FOUND = -13010;
    public static final int ERROR_CANCELED = -13040;

    public final int q;

    public f_2(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.q = errorCode;
    }
}
