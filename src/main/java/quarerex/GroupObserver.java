/*
 * Observes the shared group state for a QuareRexDialogFragment and stores each emitted group as
 * clickedGroup, which submit needs for dialog type 3. Depending on dialogType it also prefills the
 * edit text: type 3 gets the group name, type 4 gets the rest time, and other types get nothing.
 */
package quarerex;

import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class GroupObserver<T> implements Observer {
    public final QuareRexDialogFragment fragment;

    @Override
    public void onChanged(Object o) {
        ProgramGroupWithSetsAndExercise group = (ProgramGroupWithSetsAndExercise) o;
        this.fragment.clickedGroup = group;
        int type = this.fragment.dialogType;
        if (type == 3) {
            ProgramGroupData groupData = group.programGroup;
            Intrinsics.checkNotNullExpressionValue(groupData, "group.programGroup");
            String groupName = groupData.getGroupName();
            Intrinsics.checkNotNullExpressionValue(groupName, "group.programGroup.groupName");
            this.fragment.setEditTextValue(groupName);
        } else if (type == 4) {
            ProgramGroupData groupData = group.programGroup;
            Intrinsics.checkNotNullExpressionValue(groupData, "group.programGroup");
            // Rest time is stored in milliseconds and shown in minutes
            double minutes = groupData.getRestTime() / 1000.0 / 60.0;
            String time = String.valueOf(minutes);
            this.fragment.setEditTextValue(time);
        }

    }

    public GroupObserver(QuareRexDialogFragment fragment) {
        this.fragment = fragment;
    }
}
