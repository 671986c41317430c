/*
 * Purchase completion callback that dismisses the given dialog and, when the purchaser info holds
 * an active premium_upgrade entitlement, asks the owner to show the premium purchased dialog in
 * the stored activity.
 */
package app.di;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchaserInfo;

import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseSuccessHandler extends Lambda implements Function2 {
    public final PurchaseDialogs owner;
    public final AlertDialog dialog;
    public final Activity activity;

    @Override
    public Object invoke(Object o, Object o1) {
        Purchase purchase = (Purchase) o;
        PurchaserInfo info = (PurchaserInfo) o1;
        // The Purchase itself is only null-checked; the purchaser info alone decides what follows.
        Intrinsics.checkNotNullParameter(purchase, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(info, "purchaserInfo");
        dialog.dismiss();
        EntitlementInfo premium = info.getEntitlements().get("premium_upgrade");
        // With the entitlement missing or inactive, nothing more is shown, though the dialog has
        // already been dismissed.
        if (premium != null && premium.isActive()) {
            owner.showPremiumPurchasedDialog(activity);
        }
        return Unit.INSTANCE;
    }

    public PurchaseSuccessHandler(PurchaseDialogs owner, AlertDialog dialog, Activity activity) {
        super(2);
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
    }
}
