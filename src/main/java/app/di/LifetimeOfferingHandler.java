/*
 * Offerings callback that passes the lifetime package of the current offering to a
 * PackageCallback.
 */
package app.di;

import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LifetimeOfferingHandler extends Lambda implements Function1 {
    public final PackageCallback callback;

    @Override
    public Object invoke(Object o) {
        Offerings offerings = (Offerings) o;
        Intrinsics.checkNotNullParameter(offerings, "offerings");
        Offering current = offerings.getCurrent();
        // With no current offering the callback still runs and receives null, so PackageCallback
        // implementations must accept a null package.
        Package lifetimePackage = current != null ? current.getLifetime() : null;
        callback.onPackage(lifetimePackage);
        return Unit.INSTANCE;
    }

    public LifetimeOfferingHandler(PackageCallback callback) {
        super(1);
        this.callback = callback;
    }
}
