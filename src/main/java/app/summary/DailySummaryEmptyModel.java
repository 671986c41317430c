/*
 * Epoxy model for a row that binds no data. It inflates diary_summary_empty_item, creates a
 * DailySummaryEmptyHolder, and leaves bind and unbind empty. Its only state is the Epoxy id, which
 * is either set through id or derived from text through setText. equals and hashCode defer to
 * SeparatorModelBase, so two instances differ only by what that base compares. The pre- and
 * post-bind hooks check that this state has not changed since addTo.
 */
package app.summary;

import android.view.ViewParent;

import app.epoxy.models.SeparatorModelBase;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.airbnb.epoxy.IdUtils;
import com.allelin.valdaro.R;

public class DailySummaryEmptyModel extends SeparatorModelBase
        implements GeneratedModel, TextSetter {

    public DailySummaryEmptyModel() {
        super(1);
    }

    @Override
    public int hashCode() {
        // Any field added to this model must enter both this hash and equals, because the
        // bind-time validation and Epoxy's diffing compare models through them.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.diary_summary_empty_item;
    }

    @Override
    public DailySummaryEmptyHolder createNewHolder(ViewParent parent) {
        DailySummaryEmptyHolder holder = new DailySummaryEmptyHolder();
        return holder;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This captures the model's state at add time, which handlePreBind and handlePostBind
        // later compare against.
        addWithDebugValidation(controller);
    }

    public void unbind(DailySummaryEmptyHolder holder) {
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object objectToBind, int position) {
        DailySummaryEmptyHolder holder = (DailySummaryEmptyHolder) objectToBind;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Object objectToBind, int position) {
        DailySummaryEmptyHolder holder = (DailySummaryEmptyHolder) objectToBind;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TextSetter setText(CharSequence text) {
        // The text is not stored. It only yields a 64-bit id from Epoxy's string hash, so equal
        // texts give equal ids.
        super.id(IdUtils.hashString64Bit(text));
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // Prints DailySummaryEmptyModel_{} followed by the base class's string; the braces stay
        // empty because the model has no fields of its own.
        return new StringBuilder("DailySummaryEmptyModel_{}")
                .append(super.toString())
                .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DailySummaryEmptyModel)) return false;
        if (!super.equals(o)) return false;
        return true;
    }

}
