/*
 * Builds the Epoxy list of one exercise's history rows. setHistoryData and setType store their
 * value and request a rebuild. buildModels then adds a single placeholder row when the list is
 * empty, or else one row per entry. Each row's text depends on exerciseType and on the unit
 * strings that the constructor reads from preferences.
 */
package com.allelin.valdaro.ui.stats.history;

import android.content.Context;
import android.content.SharedPreferences;

import app.di.DateFormatter;
import app.epoxy.models.EditCustomExerciseNoItemModel_;
import app.epoxy.models.StatsHistoryItemModel_;
import app.model.StatsHistory;

import com.airbnb.epoxy.EpoxyController;
import com.allelin.valdaro.R;
import com.allelin.valdaro.utils.App;

import java.util.Collections;
import java.util.List;

/**
 * Controller for history for current exercise
 */
public class StatsHistoryController extends EpoxyController {
    private List<StatsHistory> history = Collections.emptyList();
    private String weightUnit;
    private String distanceUnit;
    private DateFormatter formatter = new DateFormatter();
    private Context context;
    /**
     * Counter behind getId; it is never reset, so it keeps growing across builds.
     */
    private int id = 0;
    private int exerciseType;

    /**
     * Each call returns the next value (1, 2, 3, …), so the placeholder row gets a new id on every
     * build where the list is empty.
     */
    private int getId() {
        id++;
        return id;
    }

    public void setHistoryData(List<StatsHistory> history) {
        this.history = history;
        requestModelBuild();
    }

    public void setType(int type) {
        this.exerciseType = type;
        requestModelBuild();
    }

    private String getDateText(StatsHistory item) {
        return formatter.formatDate(item.date);
    }

    private String getHistoryText(StatsHistory item) {
        String text;
        // exerciseType starts at 0 until setType is called, so it falls to the default branch,
        // which formats the text the same way as case 1.
        switch (exerciseType) {
            case 1:
                text = context.getString(R.string.history_text_weighted, item.reps, item.weight, weightUnit);
                break;
            case 2:
                text = context.getString(R.string.history_text_reps, item.reps);
                break;
            case 3:
                // Cases 3 and 4 share one format string and pass item.weight as the amount. Only
                // the unit differs: the stored distance unit here, the literal "min" in case 4.
                text = context.getString(R.string.history_text_time_distance, item.weight, distanceUnit);
                break;
            case 4:
                text = context.getString(R.string.history_text_time_distance, item.weight, "min");
                break;
            default:
                text = context.getString(R.string.history_text_weighted, item.reps, item.weight, weightUnit);
                break;
        }
        return text;
    }

    @Override
    public void buildModels() {
        if (history.isEmpty()) {
            EditCustomExerciseNoItemModel_ noItemModel = new EditCustomExerciseNoItemModel_();
            // The placeholder row is formatted through App.resources, while history rows use the
            // stored context.
            noItemModel.id("noItem", getId())
                    .text(App.resources.getString(R.string.no_data_for_exercise));
            add(noItemModel);
        } else {
            for (StatsHistory item : history) {
                StatsHistoryItemModel_ model = new StatsHistoryItemModel_();
                // Row ids come from item.id, so two entries with the same id would give two models
                // the same Epoxy id.
                model.id("history", item.id)
                        .historyText(getHistoryText(item))
                        .historyDate(getDateText(item));
                add(model);
            }
        }
    }

    public StatsHistoryController(SharedPreferences sharedPreferences, Context context) {
        this.context = context;
        // Both units are read once here and fall back to an empty string when the preference is
        // unset. A later change to the preference only shows up in a new controller.
        weightUnit = sharedPreferences.getString("weight", "");
        distanceUnit = sharedPreferences.getString("distance", "");
    }
}
