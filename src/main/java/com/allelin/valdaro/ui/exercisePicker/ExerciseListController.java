/*
 * Shows exercises as Epoxy rows, followed by a blank footer, with separate callbacks for a row
 * click, a favourite click and a checkbox change. Three setters (the exercise list, the checked
 * ids and the checkbox switch) each store their value and request a rebuild. buildModels combines
 * them, so a row's checkbox is visible only when checkboxes are enabled and is checked only when
 * the row's id is in the checked list. The callbacks read the listener field when they fire, so
 * the listener can be set after building.
 */
package com.allelin.valdaro.ui.exercisePicker;

import android.view.View;
import android.widget.CompoundButton;

import app.epoxy.models.BlankFooter75dpModel;
import app.epoxy.models.ExerciseItemModel;

import com.airbnb.epoxy.EpoxyController;

import com.allelin.valdaro.dataModels.ExerciseData;

import java.util.Collections;
import java.util.List;

public class ExerciseListController extends EpoxyController {

    /**
     * Starts at 1 and is incremented before each footer is added, so the first footer id is 2 and
     * every build produces a footer with a new id.
     */
    private int footerId = 1;
    private List<ExerciseData> exerciseDataList = Collections.emptyList();
    private List<Long> checkBoxIds = Collections.emptyList();
    private ExerciseListener listener = null;
    private boolean checkBoxesEnabled = false;

    private void buildFooter(){

        footerId++;

        new BlankFooter75dpModel()
                .id("footer", footerId)
                .addTo(this);
    }

    @Override
    public void buildModels() {

        for (final ExerciseData data : exerciseDataList) {

            new ExerciseItemModel()
                    .id("exercise", data.getId())
                    .exerciseName(data.getName())
                    .isFavorite(data.isFavorite())
                    .itemClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null)
                                listener.onExerciseClick(data);
                        }
                    })
                    .favoriteClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null)
                                listener.onInfoClick(data);
                        }
                    })
                    .checkBoxListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Ignores changes not made by a press, such as the checked state being
                            // set while a row is bound. Only user taps reach onCheckedChange.
                            if (!buttonView.isPressed()) return;
                            if (listener != null)
                                listener.onCheckedChange(data, isChecked);
                        }
                    })
                    .checkBoxVisibility(getCheckBoxVisibility())
                    .checkBoxIsChecked(getCheckedStatus(data))
                    .addTo(this);
        }

        // The footer is added after all rows, including when the list is empty.
        buildFooter();
    }

    private int getCheckBoxVisibility() {
        if (checkBoxesEnabled)
            return View.VISIBLE;
        else return View.GONE;
    }

    /**
     * Searches the id list in a linear scan. An empty list leaves every box unchecked.
     */
    private boolean getCheckedStatus(ExerciseData exerciseData) {
        return checkBoxIds.contains(exerciseData.getId());
    }

    public void setCheckBoxIds(List<Long> checkBoxIds) {
        this.checkBoxIds = checkBoxIds;
        requestModelBuild();
    }

    public void setCheckBoxesEnabled(boolean checkBoxesEnabled) {
        this.checkBoxesEnabled = checkBoxesEnabled;
        requestModelBuild();
    }

    public void setExerciseDataList(List<ExerciseData> exerciseDataList) {
        this.exerciseDataList = exerciseDataList;
        requestModelBuild();
    }

    public void setListener(ExerciseListener listener) {
        this.listener = listener;
    }

    public interface ExerciseListener {
        void onInfoClick(ExerciseData data);

        void onCheckedChange(ExerciseData data, boolean checked);

        void onExerciseClick(ExerciseData data);
    }
}
