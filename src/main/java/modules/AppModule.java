/*
 * Holds a single Context, set in the constructor and kept in a final field.
 */
package modules;

import android.content.Context;

public final class AppModule {

    public final Context applicationContext;

    public AppModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
