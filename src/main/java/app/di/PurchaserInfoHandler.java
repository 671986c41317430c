/*
 * Purchaser info callback that dismisses the given dialog, then shows the owner's premium
 * purchased dialog when premium_upgrade is active and its restore error dialog otherwise.
 */
package app.di;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchaserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaserInfoHandler extends Lambda implements Function1 {
    public final PurchaseDialogs owner;
    public final AlertDialog dialog;
    public final Activity activity;

    @Override
    public Object invoke(Object o) {
        PurchaserInfo info = (PurchaserInfo) o;
        Intrinsics.checkNotNullParameter(info, "purchaserInfo");
        dialog.dismiss();
        EntitlementInfo premium = info.getEntitlements().get("premium_upgrade");
        if (premium != null && premium.isActive()) {
            owner.showPremiumPurchasedDialog(activity);
        } else {
            // No PurchasesError exists on this path, so null is passed; a missing and an inactive
            // entitlement both land here.
            owner.showRestoreErrorDialog(activity, null);
        }
        return Unit.INSTANCE;
    }

    public PurchaserInfoHandler(PurchaseDialogs owner, AlertDialog dialog, Activity activity) {
        super(1);
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
    }
}
