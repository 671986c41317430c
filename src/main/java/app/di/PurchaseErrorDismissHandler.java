/*
 * Restore error callback that dismisses the given AlertDialog, then asks its PurchaseDialogs owner
 * to show the restore error dialog for the received PurchasesError in the stored activity.
 */
package app.di;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.revenuecat.purchases.PurchasesError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseErrorDismissHandler extends Lambda implements Function1 {
    public final PurchaseDialogs owner;
    public final AlertDialog dialog;
    public final Activity activity;

    @Override
    public Object invoke(Object o) {
        PurchasesError error = (PurchasesError) o;
        Intrinsics.checkNotNullParameter(error, "error");
        // Dismissed before the error dialog is shown, so the two dialogs are never open together.
        dialog.dismiss();
        owner.showRestoreErrorDialog(activity, error);
        return Unit.INSTANCE;
    }

    public PurchaseErrorDismissHandler(PurchaseDialogs owner, AlertDialog dialog, Activity activity) {
        super(1);
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
    }
}
