/*
 * Error callback that accepts a PurchasesError and does nothing with it; it holds no state, so the
 * single INSTANCE can be shared by every caller.
 */
package app.di;

import com.revenuecat.purchases.PurchasesError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoredPurchaseErrorHandler extends Lambda implements Function1 {
    public static final IgnoredPurchaseErrorHandler INSTANCE = new IgnoredPurchaseErrorHandler();

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((PurchasesError) o, "it");
        return Unit.INSTANCE;
    }

    public IgnoredPurchaseErrorHandler() {
        super(1);
    }
}
