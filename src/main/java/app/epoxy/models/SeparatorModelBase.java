/*
 * Base for separator rows that bind no data. The final kind is fixed by the subclass constructor,
 * and neither bind overload writes to the holder for any kind.
 */
package app.epoxy.models;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class SeparatorModelBase extends EpoxyModelWithHolder {

    public final int kind;

    public SeparatorModelBase(int kind) {
        this.kind = kind;
    }

    @Override
    public void bind(EpoxyHolder holder) {
        switch (kind) {
            case 0:
                // the superset separator has nothing to bind
                return;
            default:
                return;
        }
    }

    /**
     * Overrides the bind that takes a plain Object, which exists because the class extends
     * EpoxyModelWithHolder without a type argument.
     */
    @Override
    public void bind(Object holder) {
        switch (kind) {
            case 0:
                return;
            default:
                bind((EpoxyHolder) holder);
                return;
        }
    }
}
