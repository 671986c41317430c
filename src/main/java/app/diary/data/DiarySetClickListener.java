/*
 * Forwards a view click to one of three static DiaryController handlers, passing the controller
 * and the set. actionType, fixed at construction, picks the handler.
 */
package app.diary.data;

import android.view.View;

import com.allelin.valdaro.dataModels.SetWithExercise;
import com.allelin.valdaro.ui.diary.viewer.DiaryController;

public final class DiarySetClickListener implements View.OnClickListener {
    public final int actionType;
    public final DiaryController controller;
    public final SetWithExercise setWithExercise;

    public DiarySetClickListener(DiaryController controller, SetWithExercise setWithExercise, int actionType) {
        this.actionType = actionType;
        this.controller = controller;
        this.setWithExercise = setWithExercise;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls the regular weight handler and 1 the AMRAP set handler; every other value calls
        // the AMRAP plate-calculation handler.
        switch (actionType) {
            case 0:
                DiaryController.onRegularSetWeightClick(this.controller, this.setWithExercise, view);
                return;
            case 1:
                DiaryController.onAmrapSetClick(this.controller, this.setWithExercise, view);
                return;
            default:
                DiaryController.onAmrapPlateCalcClick(this.controller, this.setWithExercise, view);
        }
    }
}
