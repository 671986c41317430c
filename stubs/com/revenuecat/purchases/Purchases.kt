// Stand-in for RevenueCat (com.revenuecat.purchases, served as 10.19.1 but it would call the real Play store):
// a plain billing stand-in with only the members the app calls. It answers unpaid (no entitlement is active),
// offers the one lifetime package, and fails a purchase as the store does on a device without Play billing.
// Only a test's own call to grantEntitlementForTest makes it answer paid; no key, setting or start does.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

class Purchases private constructor() {
    internal val activeEntitlements = mutableSetOf<String>()

    companion object {
        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.")

        @JvmStatic
        fun configure(context: Context, apiKey: String): Purchases = Purchases().also { instance = it }

        /** For tests only: makes the entitlement active, as a completed purchase would. */
        @JvmStatic
        fun grantEntitlementForTest(entitlement: String) {
            if (instance == null) instance = Purchases()
            sharedInstance.activeEntitlements.add(entitlement)
        }
    }

    internal fun purchaserInfo() = PurchaserInfo(EntitlementInfos(activeEntitlements.associateWith { EntitlementInfo(it, true) }))
}

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String get() = code.description
}

enum class PurchasesErrorCode(val description: String) {
    UnknownError("Unknown error."),
    PurchaseCancelledError("Purchase was cancelled."),
    StoreProblemError("There was a problem with the store."),
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase."),
    PurchaseInvalidError("One or more of the arguments provided are invalid."),
    ProductNotAvailableForPurchaseError("The product is not available for purchase."),
    ProductAlreadyPurchasedError("This product is already active for the user."),
    InvalidReceiptError("The receipt is not valid."),
    NetworkError("Error performing request."),
}

class EntitlementInfo(val identifier: String, val isActive: Boolean)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(s: String): EntitlementInfo? = all[s]
}

class PurchaserInfo(val entitlements: EntitlementInfos)

class Package(val identifier: String, val offering: String, val product: SkuDetails)

class Offering(val identifier: String, val availablePackages: List<Package>) {
    val lifetime: Package? get() = availablePackages.firstOrNull { it.identifier == "\$rc_lifetime" }
}

class Offerings(val current: Offering?, val all: Map<String, Offering>)
