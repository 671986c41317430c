/*
 * Dialog button listener that restarts the app from the base context of the activity it was built
 * with.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import util.NetworkUtils;

public final class ActivityDismissClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ActivityDismissClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Which button was pressed (i) is ignored, so every click leads to the restart.
        Context baseContext = activity.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "activity.baseContext");
        NetworkUtils.restartApp(baseContext);
        // restartApp never returns
        throw null;
    }
}
