/*
 * Purchase error callback taking a PurchasesError and a boolean flag: it always dismisses the
 * given dialog, and when the flag is false builds an alert whose title and OK button text come
 * from string resources and whose message is the owner's errorMessageFor(error).
 */
package app.di;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.revenuecat.purchases.PurchasesError;
import com.allelin.valdaro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.NetworkUtils;

import java.util.Objects;

public final class PurchaseFailureAlertHandler extends Lambda implements Function2 {
    public final PurchaseDialogs owner;
    public final AlertDialog dialog;
    public final Activity activity;

    @Override
    public Object invoke(Object o, Object o1) {
        PurchasesError error = (PurchasesError) o;
        // Unboxing throws NullPointerException if the second argument is null.
        boolean success = (Boolean) o1;
        Intrinsics.checkNotNullParameter(error, "error");
        // Dismissal happens whether or not an alert follows.
        dialog.dismiss();
        if (!success) {
            PurchaseDialogs owner = this.owner;
            Activity activity = this.activity;
            // The owner is checked for null only on the path that uses it.
            Objects.requireNonNull(owner);
            AlertDialog.Builder builder = new y6.b_2(activity, 0);
            String title = NetworkUtils.getString(R.string.purchase_error_title);
            builder.setTitle(title);
            String message = owner.errorMessageFor(error);
            builder.setMessage(message);
            String okText = NetworkUtils.getString(R.string.ok);
            // A null listener means the OK button only closes the alert.
            builder.setPositiveButton(okText, null);
            builder.show();
        }
        return Unit.INSTANCE;
    }

    public PurchaseFailureAlertHandler(PurchaseDialogs owner, AlertDialog dialog, Activity activity) {
        super(2);
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
    }
}
