/*
 * Builds the Epoxy rows of the daily summary list. An empty list gives a single placeholder row.
 * Otherwise each summary becomes a card: a time/distance card for exercise types 3 and 4, and a
 * weighted card for every other type. setDailySummaries swaps the list and asks Epoxy to rebuild.
 * The weight and distance unit labels are read once in the constructor, so a controller keeps the
 * units it started with. Which weighted cards are open is kept in a set of exercise ids that lasts
 * across rebuilds.
 */
package com.allelin.valdaro.ui.diary.summary;

import android.content.Context;
import android.content.SharedPreferences;

import com.airbnb.epoxy.EpoxyController;

import com.allelin.valdaro.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.model.DailySummary;
import app.model.DailySummaryWithValueChanges;
import app.summary.DailySummaryEmptyModel;
import app.summary.DailySummaryListener;
import app.summary.DailySummaryTimeDistanceModel;
import app.summary.DailySummaryWeightedModel;

/**
 * One card per exercise of the day: its records of the day, each with its gain over the previous record
 * (a gain is shown with a trophy; no gain shows no change).
 */
public class DailySummaryController extends EpoxyController {
    private final Context context;

    private final String weightUnit;

    private final String distanceUnit;

    private List<DailySummaryWithValueChanges> dailySummaries = Collections.emptyList();

    /**
     * Ids of open weighted cards. The expand listener toggles them and each build reads them, so
     * open or closed state survives the models being rebuilt.
     */
    private final Set<Long> expandedExercises = new HashSet<>();

    /**
     * May be null. The click handlers read it when a click happens, so a listener set after the
     * models are built still receives clicks.
     */
    private DailySummaryListener listener;

    public DailySummaryController(Context context, SharedPreferences preferences) {
        this.context = context;
        // A missing preference key gives an empty unit string.
        this.weightUnit = preferences.getString("weight", "");
        this.distanceUnit = preferences.getString("distance", "");
    }

    public void setDailySummaries(List<DailySummaryWithValueChanges> dailySummaries) {
        // The list is kept by reference, not copied.
        this.dailySummaries = dailySummaries;
        requestModelBuild();
    }

    public void setListener(DailySummaryListener listener) {
        this.listener = listener;
    }

    @Override
    protected void buildModels() {
        // The placeholder has a fixed id, so Epoxy sees it as the same row in every build.
        if (dailySummaries.isEmpty()) {
            new DailySummaryEmptyModel()
                    .id("empty", 1)
                    .addTo(this);
            return;
        }
        for (DailySummaryWithValueChanges item : dailySummaries) {
            // Type 4 is shown in minutes and type 3 in the distance unit (see buildTimeDistance).
            if (item.summary.exerciseType == 3 || item.summary.exerciseType == 4) {
                buildTimeDistance(item);
            } else {
                buildWeighted(item);
            }
        }
    }

    private void buildWeighted(DailySummaryWithValueChanges item) {
        DailySummary summary = item.summary;
        DailySummaryWeightedModel model = new DailySummaryWeightedModel();
        // The exercise id keys the card. This lets Epoxy match it across rebuilds and ties it to
        // its entry in the open-card set.
        model.id("summary", summary.exerciseId);
        model.exerciseName = summary.exerciseName;
        model.heaviestLiftText = context.getString(R.string.daily_summary_heaviest_lift, summary.heaviestLift, weightUnit, item.heaviestLiftReps);
        model.heaviestLiftChangeText = change(item.heaviestLiftChange);
        model.oneRepMaxText = context.getString(R.string.daily_summary_one_rep_max, summary.oneRepMax, weightUnit);
        model.oneRepMaxChangeText = change(item.oneRepMaxChange);
        model.volumeText = context.getString(R.string.daily_summary_volume, summary.volume, weightUnit);
        model.volumeChangeText = change(item.volumeChange);
        model.repsText = context.getString(R.string.daily_summary_reps, summary.reps);
        model.repsChangeText = change(item.repsChange);
        model.setsText = context.getString(R.string.daily_summary_sets, summary.sets);
        model.setsChangeText = change(item.setsChange);
        // Read at build time. Each toggle triggers a rebuild, and that rebuild is what redraws the
        // card open or closed.
        model.expanded = expandedExercises.contains(summary.exerciseId);
        model.statsListener = view -> {
            if (listener != null) {
                listener.onDayClicked(summary.exerciseId);
            }
        };
        model.expandListener = view -> {
            // remove returns false only when the id was absent, so a single call toggles the card:
            // an open card closes and a closed one opens.
            if (!expandedExercises.remove(summary.exerciseId)) {
                expandedExercises.add(summary.exerciseId);
            }
            requestModelBuild();
        };
        model.addTo(this);
    }

    private void buildTimeDistance(DailySummaryWithValueChanges item) {
        DailySummary summary = item.summary;
        // Type 4 uses the short minutes label. Every other type reaching here uses the distance
        // unit from preferences.
        String unit = summary.exerciseType == 4 ? context.getString(R.string.minutes_short) : distanceUnit;
        DailySummaryTimeDistanceModel model = new DailySummaryTimeDistanceModel();
        model.id("summary", summary.exerciseId);
        model.exerciseName = summary.exerciseName;
        // Time/distance cards put the longest entry in the heaviest-lift field and the total in
        // the volume field. They have no one-rep-max, reps or expand state.
        model.heaviestLiftText = context.getString(R.string.daily_summary_longest, summary.heaviestLift, unit);
        model.heaviestLiftChangeText = change(item.heaviestLiftChange);
        model.volumeText = context.getString(R.string.daily_summary_total, summary.volume, unit);
        model.volumeChangeText = change(item.volumeChange);
        model.setsText = context.getString(R.string.daily_summary_sets, summary.sets);
        model.setsChangeText = change(item.setsChange);
        model.statsListener = view -> {
            if (listener != null) {
                listener.onDayClicked(summary.exerciseId);
            }
        };
        model.addTo(this);
    }

    /**
     * Only a positive gain is shown, formatted with two decimals in the device locale. For
     * example, 2.5 gives "+2.50", and 0.004 still gives "+0.00". Zero or a loss gives an empty
     * string.
     */
    private static String change(double gain) {
        return gain > 0 ? String.format(Locale.getDefault(), "+%.2f", gain) : "";
    }

    /**
     * 3 gives "+3", while 0 or less gives an empty string.
     */
    private static String change(int gain) {
        return gain > 0 ? "+" + gain : "";
    }
}
