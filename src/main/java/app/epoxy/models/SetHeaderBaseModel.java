/*
 * Binds a set group header: the title text, the overflow and expand click listeners, the expand
 * button's image and the superset icon. The icon is shown only when the group's setGroup reports a
 * superset and is removed from layout otherwise. group must be non-null before bind, or reading
 * setGroup throws.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;

public abstract class SetHeaderBaseModel extends EpoxyModelWithHolder<SetHeaderHolder> {
    public SetGroupWithSetsAndExercise group;
    public String headerText;
    public boolean isSuperset;
    /**
     * A drawable resource id that is passed to setImageResource on every bind.
     */
    public int expandedButtonImageId;

    public View.OnClickListener overflowListener;
    public View.OnClickListener expandListener;

    @Override
    public void bind(SetHeaderHolder holder) {
        holder.headerText.setText(headerText);
        holder.overflowButton.setOnClickListener(overflowListener);
        holder.expandButton.setOnClickListener(expandListener);
        holder.expandButton.setImageResource(expandedButtonImageId);
        holder.supersetIcon.setVisibility(group.setGroup.isSupersetGroup() ? View.VISIBLE : View.GONE);
    }
}
