/*
 * Epoxy model for a blank footer row. It creates FooterHolder instances and binds no data. Its
 * pre- and post-bind hooks check that the model was not changed after being added to a controller,
 * and addTo also registers debug validation. Equality and hashing add no fields beyond the
 * superclass, so two footers differ only in what BlankFooterBaseModel compares.
 */
package app.privenia;

import android.view.ViewParent;

import app.epoxy.models.BlankFooterBaseModel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.allelin.valdaro.R;

import java.util.Objects;

/**
 * Footer model showing the blank 15dp footer layout
 */
public class PriveNiaFooterModel extends BlankFooterBaseModel implements GeneratedModel, FooterModelBuilder {
    @Override
    public EpoxyHolder createNewHolder(ViewParent parent) {
        return new FooterHolder();
    }

    @Override
    public FooterModelBuilder withId(CharSequence key, long value) {
        // Delegates to Epoxy's id(CharSequence, long) and returns the builder type so calls chain.
        id(key, value);
        return this;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        FooterHolder holder = (FooterHolder) object;
        // Epoxy raises an error here if the model's state changed while it was being bound. The
        // position is used to identify the row in that error.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        FooterHolder holder = (FooterHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo adds the model to the controller. addWithDebugValidation then lets Epoxy
        // detect later changes, which the bind hooks check.
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public PriveNiaFooterModel() {
        super(1);
    }

    @Override
    public void unbind(EpoxyHolder holder) {
        FooterHolder footerHolder = (FooterHolder) holder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PriveNiaFooterModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // After the superclass comparison no further fields are compared, so any footer that
        // passes super.equals counts as equal.
        Objects.requireNonNull((PriveNiaFooterModel) o);
        return true;
    }

    @Override
    public int hashCode() {
        // Each "* 31 + 0" step adds nothing from this class, so the result depends only on
        // super.hashCode(). For a super hash of 1 it gives 31^4 = 923521, and int overflow simply
        // wraps.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public int getDefaultLayout() {
        // Epoxy inflates this layout when no other layout is set on the model.
        return R.layout.blank_footer_15dp;
    }

    @Override
    public String toString() {
        return new StringBuilder("PriveNiaFooter_{}").append(super.toString()).toString();
    }

    @Override
    public void unbind(Object object) {
        // Nothing needs releasing, since the footer holder keeps no bound state.
        FooterHolder holder = (FooterHolder) object;
    }
}
