package quarerex;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.di.PurchaseDialogs;
import app.di.PurchaseFailureAlertHandler;
import app.di.PurchaseSuccessHandler;

import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;

import md.j_2;

public final class PurchaseClickListener implements View.OnClickListener {
    public final com.revenuecat.purchases.Package currentPackage;
    public final PurchaseFragment fragment;

    @Override
    public final void onClick(View it) {
        PurchaseDialogs purchaseDialogs = new PurchaseDialogs();
        FragmentActivity requireContext = this.fragment.requireActivity();
        j_2.d(requireContext, "requireActivity()");
        com.revenuecat.purchases.Package currentPackage = this.currentPackage;
        j_2.e(requireContext, "activity");
        j_2.e(currentPackage, "currentPackage");
        final androidx.appcompat.app.AlertDialog processingDialog = purchaseDialogs.createProcessingDialog(requireContext);
        processingDialog.show();
        Purchases sharedInstance = Purchases.Companion.getSharedInstance();
        PurchaseSuccessHandler successHandler = new PurchaseSuccessHandler(purchaseDialogs, processingDialog, requireContext);
        ListenerConversionsKt.purchasePackageWith(sharedInstance, requireContext, currentPackage, new PurchaseFailureAlertHandler(purchaseDialogs, processingDialog, requireContext), successHandler);
    }

    public PurchaseClickListener(com.revenuecat.purchases.Package currentPackage, PurchaseFragment fragment) {
        this.currentPackage = currentPackage;
        this.fragment = fragment;
    }
}
