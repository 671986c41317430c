// Stand-in for Play Billing's com.android.billingclient.api.SkuDetails (billing is not reachable here): the product of
// the RevenueCat stand-in's lifetime package; a() is R8's name of getPrice().
package com.android.billingclient.api;

public class SkuDetails {
    private final String price;

    /**
     * Takes the price itself, where Play Billing's constructor parses a JSON string.
     */
    public SkuDetails(String price) {
        this.price = price;
    }

    public String a() {
        return price;
    }
}
