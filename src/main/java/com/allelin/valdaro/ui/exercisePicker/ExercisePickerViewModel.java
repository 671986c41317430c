/*
 * Backs an exercise picker. getExercises hands a FilterData to an ExercisePickerSearchFunction
 * built with this view model and returns the LiveData it produces. changeExerciseFavoriteStatus
 * toggles and stores the favourite flag. FilterData pairs a search string with muscle categories
 * and gives them value equality, so two filters with the same text and the same categories compare
 * equal and hash alike. The filter LiveData, the filterApplied flag and the preferences are public
 * fields that other code reads and writes.
 */
package com.allelin.valdaro.ui.exercisePicker;

import android.content.SharedPreferences;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.exercise.groupselection.ExercisePickerSearchFunction;
import app.stats.ExerciseRepository;

import com.allelin.valdaro.dataModels.ExerciseData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExercisePickerViewModel extends ViewModel {

    public final ExerciseRepository exerciseRepository;
    public boolean filterApplied;
    public final MutableLiveData<FilterData> filterData;
    public final SharedPreferences preferences;

    public ExercisePickerViewModel(ExerciseRepository exerciseRepository, SharedPreferences preferences) {
        this.exerciseRepository = exerciseRepository;
        this.preferences = preferences;
        this.filterData = new MutableLiveData<>();
    }

    public final LiveData<List<ExerciseData>> getExercises(FilterData filterData) {
        // A new search function is created on each call.
        return new ExercisePickerSearchFunction<>(this).apply(filterData);
    }

    // Flips the favourite flag and stores it off the main thread
    public final void changeExerciseFavoriteStatus(ExerciseData exercise) {
        // The flag changes in memory first, so the caller's object shows the new state at once.
        // The database update runs later on the disk IO executor.
        exercise.setFavorite(!exercise.isFavorite());
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> exerciseRepository.exerciseDao.update(exercise));
    }

    public static final class FilterData {

        public List<? extends ExerciseData.MuscleCategory> categories;

        public String searchString;

        public FilterData(String searchKey, List<? extends ExerciseData.MuscleCategory> categories) {
            this.searchString = searchKey;
            this.categories = categories;
        }

        /**
         * The same instance is equal straight away. Otherwise both fields must match, and two
         * nulls count as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return other instanceof FilterData
                        && Intrinsics.areEqual(this.searchString, ((FilterData) other).searchString)
                        && Intrinsics.areEqual(this.categories, ((FilterData) other).categories);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields as text hash * 31 + list hash, with a null field counting as 0,
            // which keeps the hash consistent with equals. For example, null text with a null list
            // hashes to 0.
            String sText = this.searchString;
            int result = sText != null ? sText.hashCode() : 0;
            List<? extends ExerciseData.MuscleCategory> list = this.categories;
            return result * 31 + (list != null ? list.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("FilterData(searchString=");
            sb.append(this.searchString);
            sb.append(", categories=");
            sb.append(this.categories);
            sb.append(")");
            return sb.toString();
        }
    }
}
