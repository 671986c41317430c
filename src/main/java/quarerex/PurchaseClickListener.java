/*
 * Starts a purchase of one offering package when its button is tapped. The click shows a
 * processing dialog from PurchaseDialogs and then hands the package to the shared Purchases
 * instance. The result goes to either a failure handler or a success handler, and both receive the
 * same dialog, dialog helper and activity.
 */
package quarerex;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.di.PurchaseDialogs;
import app.di.PurchaseFailureAlertHandler;
import app.di.PurchaseSuccessHandler;

import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseClickListener implements View.OnClickListener {
    public final com.revenuecat.purchases.Package currentPackage;
    public final PurchaseFragment fragment;

    @Override
    public final void onClick(View it) {
        PurchaseDialogs purchaseDialogs = new PurchaseDialogs();
        // Fails with an exception if the fragment is no longer attached to an activity when the
        // click arrives.
        FragmentActivity requireContext = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireActivity()");
        com.revenuecat.purchases.Package currentPackage = this.currentPackage;
        Intrinsics.checkNotNullParameter(requireContext, "activity");
        Intrinsics.checkNotNullParameter(currentPackage, "currentPackage");
        final androidx.appcompat.app.AlertDialog processingDialog = purchaseDialogs.createProcessingDialog(requireContext);
        // The dialog is shown before the purchase call, so it is already visible whatever the
        // outcome. Any dismissal depends on the handlers it is passed to.
        processingDialog.show();
        Purchases sharedInstance = Purchases.Companion.getSharedInstance();
        PurchaseSuccessHandler successHandler = new PurchaseSuccessHandler(purchaseDialogs, processingDialog, requireContext);
        // The failure handler goes in the error slot and the success handler goes last. Both share
        // one PurchaseDialogs instance, which is created fresh for each click.
        ListenerConversionsKt.purchasePackageWith(sharedInstance, requireContext, currentPackage, new PurchaseFailureAlertHandler(purchaseDialogs, processingDialog, requireContext), successHandler);
    }

    public PurchaseClickListener(com.revenuecat.purchases.Package currentPackage, PurchaseFragment fragment) {
        this.currentPackage = currentPackage;
        this.fragment = fragment;
    }
}
