/*
 * Drives an editable list of custom exercises: setExercises stores the list and requests a
 * rebuild, and buildModels emits either one placeholder row or one row per exercise. Each row's
 * delete and edit buttons report that exercise to the listener. The listener is read at click
 * time, so setListener needs no rebuild.
 */
package com.allelin.valdaro.epoxyControllers;

import android.view.View;

import app.epoxy.models.EditCustomExerciseItemModel_;
import app.epoxy.models.EditCustomExerciseNoItemModel_;

import com.airbnb.epoxy.EpoxyController;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.utils.App;

import java.util.Collections;
import java.util.List;

public class EditCustomExerciseController extends EpoxyController {

    /**
     * Starts empty, so a build before setExercises shows the placeholder. Passing null to
     * setExercises would make isEmpty throw.
     */
    private List<ExerciseData> exercises = Collections.emptyList();
    private ExerciseActionListener listener = null;

    @Override
    public void buildModels() {
        if(exercises.isEmpty()) {
            new EditCustomExerciseNoItemModel_()
                    .id("noItem", 1)
                    .text(App.resources.getString(R.string.no_custom_exercises))
                    .addTo(this);
        }
        else {
            // Row ids come from the exercise id, letting Epoxy match rows across rebuilds so only
            // changed exercises rebind.
            for(final ExerciseData exercise : exercises)
                new EditCustomExerciseItemModel_()
                        .id("exercise", exercise.getId())
                        .exerciseName(exercise.getName())
                        .deleteListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Taps are ignored while no listener is set.
                                if(listener != null)
                                    listener.onDeleteClicked(exercise);
                            }
                        })
                        .editListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(listener != null)
                                    listener.onEditClicked(exercise);
                            }
                        })
                        .addTo(this);
        }
    }

    public void setExercises(List<ExerciseData> exercises) {
        this.exercises = exercises;
        requestModelBuild();
    }

    public void setListener(ExerciseActionListener listener) {
        this.listener = listener;
    }

    public interface ExerciseActionListener {
        void onDeleteClicked(ExerciseData exercise);

        void onEditClicked(ExerciseData exerciseData);
    }
}
