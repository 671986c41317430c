/*
 * A single-method callback that receives a chosen SetGroup.
 */
package app.exercise.groupselection;

import com.allelin.valdaro.dataModels.SetGroup;

public interface GroupSelectionCallback {
    void onGroupSelected(SetGroup setGroup);
}
