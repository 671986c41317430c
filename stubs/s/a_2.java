// Stand-in for Firebase Storage's com.google.firebase.storage.internal.Slashes under its obfuscated name s.a_2
// (f = normalizeSlashes, g = preserveSlashEncode), part of the Firebase Storage replacement.
package s;

import android.net.Uri;
import android.text.TextUtils;

public final class a_2 {
    private a_2() {
    }

    // Removes leading, trailing and doubled slashes.
    public static String f(String path) {
        StringBuilder builder = new StringBuilder();
        for (String segment : path.split("/", -1)) {
            if (!TextUtils.isEmpty(segment)) {
                if (builder.length() > 0) {
                    builder.append('/');
                }
                builder.append(segment);
            }
        }
        return builder.toString();
    }

    // Encodes each segment, keeping the slashes between them.
    public static String g(String path) {
        StringBuilder builder = new StringBuilder();
        String[] segments = path.split("/", -1);
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) {
                builder.append('/');
            }
            builder.append(Uri.encode(segments[i]));
        }
        return builder.toString();
    }
}
