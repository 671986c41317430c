/*
 * Lookup function used by bindView delegates: given a holder and the property being read, it finds
 * the view with the stored id inside the holder's view.
 */
package app.di;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public final class FindViewByIdProperty extends Lambda implements Function2 {
    public final int viewId;

    @Override
    public Object invoke(Object o, Object o1) {
        BaseViewHolder holder = (BaseViewHolder) o;
        KCallable property = (KProperty) o1;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(property, "prop");
        View rootView = holder.view;
        // The holder's view is set only by a(); a read before that throws
        // UninitializedPropertyAccessException.
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        View view = rootView.findViewById(viewId);
        if (view != null) {
            return view;
        }
        // A missing id fails at once with the id and property name, so the delegate never caches a
        // null view.
        throw new IllegalStateException("View ID " + viewId + " for '" + property.getName() + "' not found.");
    }

    public FindViewByIdProperty(int viewId) {
        super(2);
        this.viewId = viewId;
    }
}
