/*
 * Lists programs from ExerciseSetItem entries. It reads position as the week count, reps as the
 * total divided into days per week, and exerciseName as the program name. A tap passes these
 * fields, plus the category code and isChecked, to the listener, and a fixed footer always closes
 * the list.
 */
package com.allelin.valdaro.epoxyControllers;

import android.view.View;

import app.epoxy.models.BlankFooter75dpModel_;
import app.epoxy.models.ProgramItemModel_;

import com.airbnb.epoxy.EpoxyController;

import com.allelin.valdaro.R;
import com.allelin.valdaro.utils.App;

import app.model.ExerciseSetItem;

import java.util.Collections;
import java.util.List;

public class ZenveRexController extends EpoxyController {

    /**
     * Starts empty, so a build before setPrograms shows only the footer.
     */
    private List<ExerciseSetItem> programs = Collections.emptyList();

    private ProgramSelectionListener listener;

    private void buildProgramItem(final ExerciseSetItem item) {
        new ProgramItemModel_()
                .id("program", item.id)
                .programName(item.exerciseName)
                .programWeeks(App.resources.getString(R.string.program_weeks, item.position))
                .programDays(getDaysPerWeek(item))
                .clickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a listener the tap does nothing, and item.category must be
                        // non-null here or reading its code throws.
                        if(listener != null)
                            listener.onProgramSelected(item.id, item.position, item.exerciseName, item.category.code, item.isChecked);
                    }
                }).addTo(this);
    }

    private String getDaysPerWeek(ExerciseSetItem item) {
        // Uses integer division, so reps 12 with position 4 gives 3, and 13 with 4 also gives 3.
        // Position 0 yields 0 instead of dividing by zero.
        int daysPerWeek = item.position != 0 ? item.reps / item.position : 0;

        return App.resources.getString(R.string.program_days, daysPerWeek);
    }

    @Override
    public void buildModels() {
        for (ExerciseSetItem program : programs)
            buildProgramItem(program);

        new BlankFooter75dpModel_()
                .id("footer", 1)
                .addTo(this);
    }

    public void setListener(ProgramSelectionListener listener) {
        this.listener = listener;
    }

    public void setPrograms(List<ExerciseSetItem> programs) {
        this.programs = programs;
        requestModelBuild();
    }

    public interface ProgramSelectionListener {
        void onProgramSelected(long id, int weeks, String name, int category, boolean supersetFlag);
    }
}
