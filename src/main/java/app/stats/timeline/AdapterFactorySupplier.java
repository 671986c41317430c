/*
 * Initializer for TimelineFragment's timelineAdapter lazy: it builds an adapter over an empty
 * list, which TimelineDataObserver later replaces with the observed entries.
 */
package app.stats.timeline;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactorySupplier extends Lambda implements Function0 {

    public static final AdapterFactorySupplier INSTANCE = new AdapterFactorySupplier();

    public AdapterFactorySupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new TimelineAdapter(EmptyList.INSTANCE);
    }
}
