package app.epoxy.models;

import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Fixes the holder type to EmptySpacerHolder, while the subclass supplies the layout and creates
 * the holder.
 */
public abstract class BlankFooter75dpModelBase extends EpoxyModelWithHolder<EmptySpacerHolder> {
    // The footer is a plain spacer, there is nothing to bind
    @Override
    public void bind(EmptySpacerHolder holder) {
    }
}
