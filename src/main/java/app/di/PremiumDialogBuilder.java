/*
 * Builds, but doesn't show, a Material alert dialog with a title, a message, an OK button that
 * runs an optional callback, and a neutral button that opens the purchase dialog.
 */
package app.di;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.allelin.valdaro.R;

import util.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;
import navigation.Navigator;

public final class PremiumDialogBuilder {
    public final Navigator navigator;
    public final PurchaseDialogs billingManager;


    /**
     * billingManager must be non-null, while navigator is stored without a check.
     */
    public PremiumDialogBuilder(Navigator navigator, PurchaseDialogs billingManager) {
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        this.navigator = navigator;
        this.billingManager = billingManager;
    }

    /**
     * Returns the created dialog without showing it, so the caller must call show(). The OK button
     * goes to the positive slot and the unlock button to the neutral slot.
     */
    public final AlertDialog showUnlockDialog(Context context, FragmentManager fragmentManager, ActionCallback callback, String title, String message) {
        // A theme value of 0 means no override, so the dialog theme comes from the context.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
        builder.setTitle(title);
        builder.setMessage(message);

        String okButtonText = NetworkUtils.getString(R.string.ok);
        // callback may be null, and clicking OK then runs nothing beyond the dialog's own
        // handling.
        DialogInterface.OnClickListener okOnClickListener = new OnOkClickListener(callback);
        builder.setPositiveButton(okButtonText, okOnClickListener);

        String unlockButtonText = NetworkUtils.getString(R.string.unlock_premium_button_text_short);
        // The purchase fragment is shown on the fragment manager passed in here, not on one taken
        // from the context.
        DialogInterface.OnClickListener unlockOnClickListener = new OnUnlockClickListener(fragmentManager);
        builder.setNeutralButton(unlockButtonText, unlockOnClickListener);

        return builder.create();
    }
}
