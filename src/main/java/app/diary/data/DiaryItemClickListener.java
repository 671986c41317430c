/*
 * Forwards a view click to one of three static DiaryController handlers. target holds either a set
 * or a whole group, depending on the constructor used.
 */
package app.diary.data;

import android.view.View;

import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.SetWithExercise;
import com.allelin.valdaro.ui.diary.viewer.DiaryController;

public final class DiaryItemClickListener implements View.OnClickListener {
    public final int actionType;
    public final DiaryController controller;
    public final Object target;

    public DiaryItemClickListener(DiaryController diaryController, SetWithExercise setWithExercise, int i) {
        this.actionType = i;
        this.controller = diaryController;
        this.target = setWithExercise;
    }

    /**
     * Building the listener with a group always selects actionType 2, which is the group-expand
     * handler.
     */
    public DiaryItemClickListener(DiaryController diaryController, SetGroupWithSetsAndExercise setGroupWithSetsAndExercise) {
        this.actionType = 2;
        this.controller = diaryController;
        this.target = setGroupWithSetsAndExercise;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 and 1 cast target to SetWithExercise, so the set constructor must only be given
        // those values. Any other value reaches the default branch, which casts target to
        // SetGroupWithSetsAndExercise.
        switch (actionType) {
            case 0:
                DiaryController.onRegularSetClick(this.controller, (SetWithExercise) this.target, view);
                return;
            case 1:
                DiaryController.onAmrapNoteClick(this.controller, (SetWithExercise) this.target, view);
                return;
            default:
                DiaryController.onSetGroupExpandClick(this.controller, (SetGroupWithSetsAndExercise) this.target, view);
        }
    }
}
