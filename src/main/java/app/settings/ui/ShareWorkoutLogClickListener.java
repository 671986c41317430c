/*
 * Dialog button handler that offers the exported workout CSV to other apps. It turns the file into
 * a content URI through the app's FileProvider and builds a send intent. The intent is started
 * only when some activity can handle it; otherwise a toast is shown.
 */
package app.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.settings.SettingsFragment;

import java.io.File;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class ShareWorkoutLogClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;
    public final File file;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final SettingsFragment fragment = this.fragment;
        File file = this.file;
        Intent shareIntent = new Intent("android.intent.action.SEND");
        Context context = fragment.requireContext();
        Context packageContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(packageContext, "requireContext()");
        // The authority is the package name plus .fileprovider; getUriForFile throws if the file
        // lies outside the paths configured for that provider.
        Uri fileUri = FileProvider.getUriForFile(context, packageContext.getPackageName() + ".fileprovider", file);
        shareIntent.setType("text/csv");
        shareIntent.setData(fileUri);
        // The value 3 combines FLAG_GRANT_READ_URI_PERMISSION (1) and
        // FLAG_GRANT_WRITE_URI_PERMISSION (2), so the receiving app may open the URI.
        shareIntent.setFlags(3);
        // The URI is also put in EXTRA_STREAM, which is where ACTION_SEND receivers look for the
        // attachment.
        shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
        Activity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        PackageManager packageManager = activity.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "requireActivity().packageManager");
        Intrinsics.checkNotNullParameter(packageManager, "$this$canIntentBeHandled");
        Intrinsics.checkNotNullParameter(shareIntent, "intent");
        // An empty list means no installed activity accepts the intent, and startActivity would
        // then throw ActivityNotFoundException.
        Collection list = packageManager.queryIntentActivities(shareIntent, 0);
        Intrinsics.checkNotNullExpressionValue(list, "queryIntentActivities(intent, 0)");
        if (!list.isEmpty()) {
            fragment.startActivity(shareIntent);
        } else {
            // With no handler the share is skipped and only the workout_log_creation_success
            // message appears.
            ToastHelper.showToast(fragment, R.string.workout_log_creation_success, fragment.requireContext(), 0);
        }
    }

    public ShareWorkoutLogClickListener(SettingsFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }
}
