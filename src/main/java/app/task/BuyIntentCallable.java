/*
 * Packages one billing request as a Callable that can be run later. call() copies the stored
 * client, API version, SKU details, type and extras into locals, then returns the result of y1 on
 * the client's f; a RemoteException from that call reaches whoever invoked call().
 */
package app.task;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class BuyIntentCallable implements Callable {
    public final com.android.billingclient.api.b_2 billingClient;
    public final int apiVersion;
    public final SkuDetails skuDetails;
    public final String type;
    public final Bundle extras;

    @Override
    public final Object call() throws RemoteException {
        com.android.billingclient.api.b_2 billingClient = this.billingClient;
        int version = this.apiVersion;
        SkuDetails skuDetails = this.skuDetails;
        String str = this.type;
        Bundle bundle = this.extras;
        // The package name comes from the client's e at call time, the SKU details contribute only
        // b(), and the fifth argument of y1 is always null.
        return billingClient.f.y1(version, billingClient.e.getPackageName(), skuDetails.b(), str, null, bundle);
    }

    public BuyIntentCallable(
            com.android.billingclient.api.b_2 billingClient,
            int apiVersion,
            SkuDetails skuDetails,
            String type,
            AddProgramEmptyItemHolder ex,
            Bundle bundle
    ) {
        this.billingClient = billingClient;
        this.apiVersion = apiVersion;
        this.skuDetails = skuDetails;
        this.type = type;
        this.extras = bundle;
    }
}
