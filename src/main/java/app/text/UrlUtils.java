/*
 * Builds a URL by putting the prefix directly before it, unchanged.
 */
package app.text;

public final class UrlUtils {
    private UrlUtils() {
    }

    public static String withPrefix(String prefix, String url) {
        return prefix + url;
    }
}
