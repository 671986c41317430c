// Stand-in for Play Billing's com.android.billingclient.api.Purchase (billing is not reachable here): the type the
// RevenueCat stand-in hands to a purchase's success callback; it never completes a purchase.
package com.android.billingclient.api;

public class Purchase {
}
