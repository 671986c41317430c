// Adapter: Epoxy's com.airbnb.epoxy.GeneratedModel under the name the decompiled models use for it; the models
// implement its real members (handlePreBind, handlePostBind).
package epoxy;

import com.airbnb.epoxy.GeneratedModel;

public interface GeneratedEpoxyModel<T> extends GeneratedModel<T> {
}
