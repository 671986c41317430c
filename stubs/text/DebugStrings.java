// R8-outlined StringBuilder factory (synthetic helper of the Kotlin toString/error messages): a StringBuilder started with the given text.
package text;

public final class DebugStrings {
    private DebugStrings() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
