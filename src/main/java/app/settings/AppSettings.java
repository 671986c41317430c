/*
 * Holds an Android Context and an int version, both fixed at construction, and has no behaviour of
 * its own.
 */
package app.settings;

import android.content.Context;

public final class AppSettings {
    public final Context context;
    public final int version;

    public AppSettings(Context context, int version) {
        this.context = context;
        this.version = version;
    }
}
