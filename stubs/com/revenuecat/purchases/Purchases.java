// Stand-in: RevenueCat's com.revenuecat.purchases.Purchases (billing, not served). configure(context, apiKey) sets
// up the shared instance; nothing is bought here.
package com.revenuecat.purchases;

import android.content.Context;

public final class Purchases {
    public static void configure(Context context, String apiKey) {
    }
}
