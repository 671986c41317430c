/*
 * Binds footer rows by a type code fixed at construction: type 0 expects a BlankFooter24dpHolder
 * and any other value a FooterHolder. Neither branch writes to a view, and both bind overloads run
 * the same switch.
 */
package app.epoxy.models;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.privenia.FooterHolder;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlankFooterBaseModel extends EpoxyModelWithHolder {
    // 0: blank footer row, otherwise: workout row
    public final int modelType;

    public BlankFooterBaseModel(int modelType) {
        this.modelType = modelType;
    }

    @Override
    public void bind(EpoxyHolder holder) {
        switch (modelType) {
            case 0:
                {
                    BlankFooter24dpHolder footerHolder = (BlankFooter24dpHolder) holder;
                    return;
                }
            default:
                // Throws if holder is null; a holder that is not a FooterHolder throws
                // ClassCastException first.
                Intrinsics.checkNotNullParameter((FooterHolder) holder, "holder");
                return;
        }
    }

    @Override
    public void bind(Object holder) {
        switch (modelType) {
            case 0:
                {
                    BlankFooter24dpHolder footerHolder = (BlankFooter24dpHolder) holder;
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter((FooterHolder) holder, "holder");
                return;
        }
    }
}
