/*
 * Builds one Epoxy row per StatsHistory entry, with a text summary of the set, a formatted date
 * and, for exercise type 1, a highlight when the entry's weight equals the weight in the
 * AmrapHistoryInfo. setHistoryData and setAmrapHistoryInfo each store their input and request a
 * rebuild. buildModels then reads both, along with the colors and unit strings held in fields. The
 * info must be set before any build that has history entries, because both the text and the
 * marking switch on its exercise type.
 */
package com.allelin.valdaro.ui.diary.viewer.jalviTra;

import android.content.res.Resources;

import androidx.preference.PreferenceManager;

import app.di.DateFormatter;
import app.epoxy.models.JalviTraItemModel_;
import app.model.StatsHistory;

import com.airbnb.epoxy.EpoxyController;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import com.allelin.valdaro.utils.App;

import java.util.Collections;
import java.util.List;

public class JalviTraController extends EpoxyController {
    private List<StatsHistory> history = Collections.emptyList();
    public DateFormatter formatter = new DateFormatter();
    private int textColorDefault;
    private int textColorMarked;
    private DiarySharedViewModel.AmrapHistoryInfo info;
    /**
     * Both unit labels are read from the default shared preferences once, when the controller is
     * created. A later change to the "weight" or "distance" preference only shows in a new
     * controller, and a missing key gives an empty label.
     */
    private String weightUnit = PreferenceManager.getDefaultSharedPreferences(App.instance.getBaseContext()).getString("weight", "");
    private String distanceUnit = PreferenceManager.getDefaultSharedPreferences(App.instance.getBaseContext()).getString("distance", "");

    private Resources resources = App.resources;


    @Override
    public void buildModels() {

        // An empty history adds no models. Each row's id comes from the entry id, so rows keep
        // their identity across rebuilds.
        for (StatsHistory historyItem : history) {

            new JalviTraItemModel_()
                    .id("jalviTra", historyItem.id)
                    .setText(getSetText(historyItem))
                    .dateText(formatter.formatDate(historyItem.date))
                    .shouldMarkSetText(shouldMarkSetText(historyItem))
                    .textColorDefault(textColorDefault)
                    .textColorMarked(textColorMarked)
                    .addTo(this);

        }

    }


    /**
     * Picks the text format from the exercise type. Types 1, 3, 4 and any other value use the
     * weighted format with reps, weight and a unit: the weight unit, the distance unit, or "min".
     * Type 2 shows reps only. For example, type 3 with reps 5 and weight 2 passes 5, 2 and the
     * distance unit.
     */
    private String getSetText(StatsHistory set) {
        switch (info.exerciseType) {
            case 1:
                return resources.getString(R.string.history_text_weighted, set.reps, set.weight, weightUnit);
            case 2:
                return resources.getString(R.string.history_text_reps, set.reps);
            case 3:
                return resources.getString(R.string.history_text_weighted, set.reps, set.weight, distanceUnit);
            case 4:
                return resources.getString(R.string.history_text_weighted, set.reps, set.weight, "min");
            default:
                return resources.getString(R.string.history_text_weighted, set.reps, set.weight, weightUnit);
        }
    }

    /**
     * Only type 1 can mark a row, and only when the entry's weight is exactly equal to
     * info.weight. Every other type returns false.
     */
    private boolean shouldMarkSetText(StatsHistory statsHistory) {
        switch (info.exerciseType) {
            case 1:
                if (statsHistory.weight == info.weight) {
                    return true;
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    public void setAmrapHistoryInfo(DiarySharedViewModel.AmrapHistoryInfo info) {
        this.info = info;
        requestModelBuild();
    }

    public void setHistoryData(List<StatsHistory> history) {
        this.history = history;
        requestModelBuild();
    }

    /**
     * The colors are only stored here. They reach the rows at the next model build, since this
     * method requests no rebuild.
     */
    public void setColors(int defaultTextColor, int markedTextColor) {
        this.textColorDefault = defaultTextColor;
        this.textColorMarked = markedTextColor;
    }
}
