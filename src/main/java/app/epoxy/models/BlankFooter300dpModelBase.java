package app.epoxy.models;

import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Fixes the holder type to EmptyRowHolder, while the subclass supplies the layout and creates the
 * holder.
 */
public abstract class BlankFooter300dpModelBase extends EpoxyModelWithHolder<EmptyRowHolder> {
    // The footer is a plain spacer, there is nothing to bind
    @Override
    public void bind(EmptyRowHolder holder) {
    }
}
