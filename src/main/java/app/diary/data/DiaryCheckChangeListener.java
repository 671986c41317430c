/*
 * Forwards a checked-state change from a compound button to one of two static DiaryController
 * handlers. The listener passes along the controller, the set, its group, the button and the new
 * state. actionType, fixed when the listener is built, picks the handler.
 */
package app.diary.data;

import android.widget.CompoundButton;

import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.SetWithExercise;
import com.allelin.valdaro.ui.diary.viewer.DiaryController;

public final class DiaryCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int actionType;
    public final DiaryController controller;
    public final SetGroupWithSetsAndExercise setGroupWithSetsAndExercise;
    public final SetWithExercise setWithExercise;

    public DiaryCheckChangeListener(DiaryController diaryController, SetWithExercise setWithExercise, SetGroupWithSetsAndExercise setGroupWithSetsAndExercise, int i) {
        this.actionType = i;
        this.controller = diaryController;
        this.setWithExercise = setWithExercise;
        this.setGroupWithSetsAndExercise = setGroupWithSetsAndExercise;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only 0 selects the regular-set handler; every other value, for example 1, goes to the
        // AMRAP handler.
        switch (actionType) {
            case 0:
                DiaryController.onRegularSetCompletedChanged(this.controller, this.setWithExercise, this.setGroupWithSetsAndExercise, compoundButton, isChecked);
                return;
            default:
                DiaryController.onAmrapCompletedChanged(this.controller, this.setWithExercise, this.setGroupWithSetsAndExercise, compoundButton, isChecked);
        }
    }
}
