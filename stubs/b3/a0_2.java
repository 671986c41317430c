// Adapter: Epoxy's com.airbnb.epoxy.GeneratedModel under its obfuscated name; the generated models implement
// i (= handlePreBind) and d (= handlePostBind), which the defaults hand on to.
package b3;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public interface a0_2<T> extends GeneratedModel<T> {
    void i(EpoxyViewHolder holder, T objectToBind, int position);

    void d(T objectToBind, int position);

    @Override
    default void handlePreBind(EpoxyViewHolder holder, T objectToBind, int position) {
        i(holder, objectToBind, position);
    }

    @Override
    default void handlePostBind(T objectToBind, int position) {
        d(objectToBind, position);
    }
}
