/*
 * Forwards a view click to a static DiaryController handler, together with the controller and the
 * set the listener was built with.
 */
package app.diary.data;

import android.view.View;

import com.allelin.valdaro.dataModels.SetWithExercise;
import com.allelin.valdaro.ui.diary.viewer.DiaryController;

public final class DiaryControllerClickListener implements View.OnClickListener {
    public final int actionType;
    public final DiaryController controller;
    public final SetWithExercise setWithExercise;

    public DiaryControllerClickListener(DiaryController controller, SetWithExercise setWithExercise, int actionType) {
        this.actionType = actionType;
        this.controller = controller;
        this.setWithExercise = setWithExercise;
    }

    @Override
    public final void onClick(View view) {
        // actionType 0 calls the regular note handler; any other value calls the AMRAP weight
        // handler.
        switch (actionType) {
            case 0:
                DiaryController.onRegularNoteClick(this.controller, this.setWithExercise, view);
                return;
            default:
                DiaryController.onAmrapWeightClick(this.controller, this.setWithExercise, view);
        }
    }
}
