/*
 * Binds a program group header: name, rest-time text, expand icon, superset badge and three click
 * targets. Every bind sets each of these views, so a recycled header never shows the previous
 * group's values.
 */
package app.epoxy.models;

import android.view.View;

import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramGroupData;

public abstract  class ProgramGroupHeaderBaseModel extends b3.u_2<AddProgramGroupHeaderHolder> {

        public String groupName;
        public ProgramGroupData group;
        public boolean isSupersetGroup;
        public ProgramDayWithGroupsWithSetsAndExercise day;
        public int expandedButtonImageId;
        public View.OnClickListener addExerciseListener;
        public View.OnClickListener expandGroupListener;
        public View.OnClickListener groupOverflowListener;
        public String restTimeString;

        @Override
        public void n(AddProgramGroupHeaderHolder holder) {
            holder.headerText.setText(groupName);
            holder.addExerciseButton.setOnClickListener(addExerciseListener);
            holder.expandButton.setOnClickListener(expandGroupListener);
            // The header text fires the same listener as the expand button, so tapping the name
            // acts like tapping the button.
            holder.headerText.setOnClickListener(expandGroupListener);
            holder.expandButton.setImageResource(expandedButtonImageId);
            holder.overflowButton.setOnClickListener(groupOverflowListener);
            holder.restTimeText.setText(restTimeString);
            // GONE rather than INVISIBLE, so the badge takes no space when the group is not a
            // superset.
            holder.supersetImage.setVisibility(isSupersetGroup ? View.VISIBLE : View.GONE);
        }
}
