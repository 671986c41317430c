/*
 * Turns each backup result into a message for the user. Success shows a short toast. Three failure
 * kinds pass a matching error string and the fragment's context to h.k_2.p, and every other result
 * is dropped.
 */
package app.diary.pager;

import android.content.Context;
import android.widget.Toast;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;
import com.allelin.valdaro.utils.BackupResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that reports the result of a backup to the user.
 */
public final class BackupResultObserver implements h1.y_2 {
    public final DiaryPagerFragment fragment;

    @Override
    public void a(Object obj) {
        // Cast without a type check; a value that is not a BackupResult throws ClassCastException.
        BackupResult result = (BackupResult) obj;
        DiaryPagerFragment fragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(result, "result");

        Context context;
        int resId;
        // Dispatches on the enum ordinal, so reordering the BackupResult constants changes which
        // message appears; for example ordinal 2 selects auto_cloud_backup_error_message, while
        // ordinals 3, 4 and 5 hit default and return silently.
        switch (result.ordinal()) {
            // Success returns at once, so context and resId are assigned only on the failure cases
            // that fall through to the shared code after the switch.
            case 0:
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.backup_created), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                resId = R.string.backup_failed_message;
                break;
            case 2:
                context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                resId = R.string.auto_cloud_backup_error_message;
                break;
            case 6:
                context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                resId = R.string.backup_failed_checkpoint_error_message;
                break;
            default:
                return;
        }
        String errorMessage = fragment.getString(resId);
        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(\n             …age\n                    )");
        h.k_2.p(context, errorMessage);
    }

    public BackupResultObserver(DiaryPagerFragment fragment) {
        this.fragment = fragment;
    }
}
