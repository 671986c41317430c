// Stand-in for RevenueCat's listener conversions (com.revenuecat.purchases.ListenerConversionsKt); see Purchases.kt.
package com.revenuecat.purchases

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

/**
 * Calls onSuccess at once and never onError, unlike RevenueCat, which asks its backend first.
 */
fun Purchases.getPurchaserInfoWith(
    onError: (error: PurchasesError) -> Unit = {},
    onSuccess: (purchaserInfo: PurchaserInfo) -> Unit
) {
    onSuccess(purchaserInfo())
}

/**
 * Restores nothing; it only reports the current entitlements.
 */
fun Purchases.restorePurchasesWith(
    onError: (error: PurchasesError) -> Unit = {},
    onSuccess: (purchaserInfo: PurchaserInfo) -> Unit
) {
    onSuccess(purchaserInfo())
}

fun Purchases.getOfferingsWith(
    onError: (error: PurchasesError) -> Unit = {},
    onSuccess: (offerings: Offerings) -> Unit
) {
    // A fixed offering, never fetched.
    val offering = Offering("default", listOf(Package("\$rc_lifetime", "default", SkuDetails("—"))))
    onSuccess(Offerings(offering, mapOf(offering.identifier to offering)))
}

// Without Play billing the store answers BILLING_UNAVAILABLE, which RevenueCat reports as PurchaseNotAllowedError.
fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit = { _, _ -> },
    onSuccess: (purchase: Purchase, purchaserInfo: PurchaserInfo) -> Unit
) {
    onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "Billing service unavailable on device."), false)
}
