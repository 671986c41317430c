/*
 * Describes the list item shown when there is nothing to list, and carries one string in the
 * inherited value field. Equality and hash code combine the superclass result with that string, so
 * two models with the same text compare equal. The text setter calls w() before storing the
 * string. The pre-bind and post-bind hooks pass a message about the model changing, with the
 * position, to A. C creates the matching holder and q names the layout to inflate.
 */
package app.exercise.groupselection;

import android.view.ViewParent;

import app.epoxy.models.MultiTypeModel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.allelin.valdaro.R;

public class ExerciseGroupSelectionEmptyModel extends MultiTypeModel implements GeneratedModel, ExerciseGroupSelectionEmptyModelBuilder {

    public ExerciseGroupSelectionEmptyModel() {
        super(4);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExerciseGroupSelectionEmptyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ExerciseGroupSelectionEmptyModel exerciseGroupSelectionEmptyModel = (ExerciseGroupSelectionEmptyModel) o;
        // value is read as a String here, so any non-String object stored in it would throw
        // ClassCastException.
        String str = (String) this.value;
        // Null-safe comparison: two null texts are equal, but a null text never equals a non-null
        // one.
        if (str != null) {
            if (!str.equals((String) exerciseGroupSelectionEmptyModel.value)) {
                return false;
            }
        } else if ((String) exerciseGroupSelectionEmptyModel.value != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = super.hashCode();
        // The four zero terms leave the super hash multiplied by 31 to the fifth, with int
        // overflow wrapping. The text hash, or 0 for null, is then added. Example: a super hash of
        // 1 and a null text give 28629151.
        int hashCode2 = ((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        String str = (String) this.value;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        obj = (ExerciseGroupSelectionEmptyHolder) obj;
        A("The model was changed between being added to the controller and being bound.", i);
    }

    public ExerciseGroupSelectionEmptyModelBuilder text(String str) {
        // w() runs before the field is written; every setter in this package keeps that order.
        w();
        this.value = str;
        return this;
    }

    public String toString() {
        return new StringBuilder("ExerciseGroupSelectionEmptyModel_{text=").append((String) this.value).append("}").append(super.toString()).toString();
    }

    @Override
    public void z(EpoxyHolder epoxyHolder) {
        epoxyHolder = (ExerciseGroupSelectionEmptyHolder) epoxyHolder;
    }

    @Override
    public EpoxyHolder C(ViewParent viewParent) {
        return new ExerciseGroupSelectionEmptyHolder();
    }

    /**
     * Returns this class rather than the builder type, so chained calls keep the concrete model.
     */
    public ExerciseGroupSelectionEmptyModel id(CharSequence charSequence, long j) {
        t(charSequence, j);
        return this;
    }

    public EpoxyModel s(long j) {
        super.s(j);
        return this;
    }

    public int q() {
        return R.layout.exercise_group_selection_empty_item;
    }

    @Override
    public void z(Object obj) {
        obj = (ExerciseGroupSelectionEmptyHolder) obj;
    }

    @Override
    public void l(EpoxyController epoxyController) {
        super.l(epoxyController);
        m(epoxyController);
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        obj = (ExerciseGroupSelectionEmptyHolder) obj;
        A("The model was changed during the bind call.", i);
    }
}
