/*
 * Returns the Application behind any given context, using Hilt's Contexts.getApplication.
 */
package appmodule;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

public final class ApplicationModule {

    public static Application provideApplication(Context context) {
        return Contexts.getApplication(context);
    }
}
