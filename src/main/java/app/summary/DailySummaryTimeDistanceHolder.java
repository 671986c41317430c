/*
 * View holder for one exercise row of time and distance figures, where each view is a delegate
 * that bindView creates from a layout id. The static $$delegatedProperties array lists the
 * matching property references. DailySummaryTimeDistanceModelBase.bind reads a view by calling a
 * delegate's getValue with this holder and the array entry at an agreed index. The array order
 * therefore fixes the indices that bind uses, from 0 for exerciseName to 10 for statsButton.
 */
package app.summary;

import app.di.BaseViewHolder;

import com.allelin.valdaro.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * View holder for the daily time and distance summary item of an exercise.
 */
public final class DailySummaryTimeDistanceHolder extends BaseViewHolder {

    // Property references passed when resolving the bound views.
    public static final KProperty[] $$delegatedProperties;

    static {
        // Each reference carries the property name and a getter signature naming the view type
        // that bind casts to. Reordering entries, or inserting one in the middle, shifts every
        // index that bind relies on.
        $$delegatedProperties = (new KProperty[]{
            new PropertyReference1Impl(DailySummaryTimeDistanceHolder.class
                , "exerciseName", "getExerciseName()Landroid/widget/TextView;",
                0),
            new PropertyReference1Impl(DailySummaryTimeDistanceHolder.class
                , "heaviestLift", "getHeaviestLift()Landroid/widget/TextView;",
                0),
            new PropertyReference1Impl(DailySummaryTimeDistanceHolder.class
                , "heaviestLiftChange",
                "getHeaviestLiftChange()Landroid/widget/TextView;", 0),
            new PropertyReference1Impl(DailySummaryTimeDistanceHolder.class, "volume",
                "getVolume()Landroid/widget/TextView;", 0),
            new PropertyReference1Impl(DailySummaryTimeDistanceHolder.class, "volumeChange",
                "getVolumeChange()Landroid/widget/TextView;", 0),
            new PropertyReference1Impl(DailySummaryTimeDistanceHolder.class, "sets",
                "getSets()Landroid/widget/TextView;", 0),
            new PropertyReference1Impl(DailySummaryTimeDistanceHolder.class, "setsChange",
                "getSetsChange()Landroid/widget/TextView;", 0),
            new PropertyReference1Impl(DailySummaryTimeDistanceHolder.class
                , "heaviestLiftTrophy", "getHeaviestLiftTrophy()Landroid/widget/ImageView;",
                0),
            new PropertyReference1Impl(DailySummaryTimeDistanceHolder.class, "volumeTrophy",
                "getVolumeTrophy()Landroid/widget/ImageView;", 0),
            new PropertyReference1Impl(DailySummaryTimeDistanceHolder.class, "setsTrophy",
                "getSetsTrophy()Landroid/widget/ImageView;", 0),
            new PropertyReference1Impl(DailySummaryTimeDistanceHolder.class, "statsButton",
                "getStatsButton()Landroid/widget/ImageButton;", 0)});
    }

    /**
     * Index 0; bind writes exerciseName into this view.
     */
    public final ReadOnlyProperty exerciseName$delegate = bindView(R.id.daily_summary_exercise_name_td);

    /**
     * Index 1, the view with id daily_summary_longest_time_distance; bind writes heaviestLiftText
     * into it.
     */
    public final ReadOnlyProperty heaviestLift$delegate = bindView(R.id.daily_summary_longest_time_distance);

    public final ReadOnlyProperty heaviestLiftChange$delegate =
        bindView(R.id.daily_summary_longest_time_distance_percentage);

    public final ReadOnlyProperty volume$delegate = bindView(R.id.daily_summary_total_time_distance);

    public final ReadOnlyProperty volumeChange$delegate =
        bindView(R.id.daily_summary_total_time_distance_percentage);

    public final ReadOnlyProperty sets$delegate = bindView(R.id.daily_summary_sets_td);

    public final ReadOnlyProperty setsChange$delegate = bindView(R.id.daily_summary_sets_percentage_td);

    /**
     * Indices 7 to 9 are the trophy images, whose visibility bind sets from the matching change
     * texts.
     */
    public final ReadOnlyProperty heaviestLiftTrophy$delegate =
        bindView(R.id.daily_summary_longest_time_distance_trophy);

    public final ReadOnlyProperty volumeTrophy$delegate =
        bindView(R.id.daily_summary_total_time_distance_trophy);

    public final ReadOnlyProperty setsTrophy$delegate = bindView(R.id.daily_summary_sets_trophy_td);

    /**
     * Index 10; bind attaches statsListener to this button.
     */
    public final ReadOnlyProperty statsButton$delegate = bindView(R.id.daily_summary_stats_button_td);
}
