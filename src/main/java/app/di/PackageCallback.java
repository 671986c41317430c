/*
 * Receives a purchasable package, or null when none is available.
 */
package app.di;

import com.revenuecat.purchases.Package;

public interface PackageCallback {
    void onPackage(Package pkg);
}
