/*
 * Describes one selectable group header row: a SetGroup, its display number and a click listener,
 * all stored in fields of GroupHeaderModelBase, which binds them to the holder. Each setter calls
 * w() before writing and returns the builder for chaining. Equality compares the group with equals
 * and the number by value. The listener counts only by whether it is null, so swapping one
 * listener for another keeps two models equal. C creates the header holder and q names the row
 * layout.
 */
package app.exercise.groupselection;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.SetGroup;

public class ExerciseGroupSelectionHeaderModel extends GroupHeaderModelBase implements GeneratedModel, ExerciseGroupSelectionHeaderModelBuilder {

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExerciseGroupSelectionHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ExerciseGroupSelectionHeaderModel exerciseGroupSelectionHeaderModel = (ExerciseGroupSelectionHeaderModel) o;
        SetGroup setGroup = this.group;
        if (setGroup != null) {
            if (!setGroup.equals(exerciseGroupSelectionHeaderModel.group)) {
                return false;
            }
        } else if (exerciseGroupSelectionHeaderModel.group != null) {
            return false;
        }
        if (groupNumber != exerciseGroupSelectionHeaderModel.groupNumber) {
            return false;
        }
        // Listeners are compared only by presence, so a fresh listener object on each rebuild does
        // not make the models differ.
        return (listener == null) == (exerciseGroupSelectionHeaderModel.listener == null);
    }

    public int hashCode() {
        int hashCode = super.hashCode();
        // As in the empty model, this prefix is the super hash multiplied by 31 to the fifth.
        int hashCode2 = ((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        SetGroup setGroup = this.group;
        // Adds the group hash (0 if null), multiplies by 31, adds groupNumber and multiplies by 31
        // again. Example: prefix 0, a null group and number 2 give 62, and a listener then adds 1
        // for 63.
        int hashCode3 = (((hashCode2 + (setGroup != null ? setGroup.hashCode() : 0)) * 31) + groupNumber) * 31;
        return hashCode3 + (listener != null ? 1 : 0);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        obj = (ExerciseGroupSelectionHeaderHolder) obj;
        A("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Must be non-null by bind time; the base class throws on an unset group.
     */
    public ExerciseGroupSelectionHeaderModelBuilder setGroup(SetGroup setGroup) {
        w();
        this.group = setGroup;
        return this;
    }

    public String toString() {
        return new StringBuilder("ExerciseGroupSelectionHeaderModel_{group=").append(this.group).append(", groupNumber=").append(this.groupNumber).append(", listener=").append(this.listener).append("}").append(super.toString()).toString();
    }

    @Override
    public void z(ExerciseGroupSelectionHeaderHolder exerciseGroupSelectionHeaderHolder) {
        exerciseGroupSelectionHeaderHolder = (ExerciseGroupSelectionHeaderHolder) exerciseGroupSelectionHeaderHolder;
    }

    public ExerciseGroupSelectionHeaderHolder C(ViewParent viewParent) {
        return new ExerciseGroupSelectionHeaderHolder();
    }

    public ExerciseGroupSelectionHeaderModel id(CharSequence charSequence, long j) {
        t(charSequence, j);
        return this;
    }

    public EpoxyModel s(long j) {
        super.s(j);
        return this;
    }

    public int q() {
        return R.layout.exercise_group_selection_item;
    }

    /**
     * Any int is accepted; the base class shows it as decimal text.
     */
    public ExerciseGroupSelectionHeaderModelBuilder setGroupNumber(int i) {
        w();
        groupNumber = i;
        return this;
    }

    /**
     * Must be set before binding, because the base class throws if the listener is still null.
     */
    public ExerciseGroupSelectionHeaderModelBuilder setListener(View.OnClickListener onClickListener) {
        w();
        listener = onClickListener;
        return this;
    }

    @Override
    public void l(EpoxyController epoxyController) {
        super.l(epoxyController);
        m(epoxyController);
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        obj = (ExerciseGroupSelectionHeaderHolder) obj;
        A("The model was changed during the bind call.", i);
    }
}
