/*
 * View holder base whose subclasses declare view properties through bindView; each read resolves
 * the id against the view stored by a(), so a() must run before any bound property is read.
 */
package app.di;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class BaseViewHolder extends b3.p_2 {

    public View view;

    @Override
    public void a(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.view = itemView;
    }

    public final <V extends View> ReadOnlyProperty<BaseViewHolder, V> bindView(int i) {
        return new LazyViewDelegate<>(new FindViewByIdProperty(i));
    }

    // Looks the view up on first access and caches it afterwards.
    public static final class LazyViewDelegate<V> implements ReadOnlyProperty<BaseViewHolder, V> {

        public final Function2<BaseViewHolder, KProperty<?>, V> factory;
        /**
         * Starts as the shared UNINITIALIZED sentinel; once the factory result replaces it, the
         * factory is not called again for this delegate.
         */
        public Object value = UninitializedMarker.UNINITIALIZED;

        @Override
        public V getValue(BaseViewHolder thisRef, KProperty<?> property) {
            Intrinsics.checkNotNullParameter(property, "property");
            // If the factory throws, value stays the sentinel and the next read tries the lookup
            // again.
            if (Intrinsics.areEqual(value, UninitializedMarker.UNINITIALIZED)) {
                value = factory.invoke(thisRef, property);
            }
            // Unchecked cast of whatever the factory returned on the first successful read.
            return (V) value;
        }

        public static final class UninitializedMarker {
            public static final UninitializedMarker UNINITIALIZED = new UninitializedMarker();
        }

        public LazyViewDelegate(Function2<? super BaseViewHolder, ? super KProperty<?>, ? extends V> factory) {
            this.factory = (Function2<BaseViewHolder, KProperty<?>, V>) (Function2) factory;
        }
    }
}
