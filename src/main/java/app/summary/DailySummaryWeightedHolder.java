/*
 * Gives a summary row typed access to its views through property delegates. Each field holds the
 * delegate that bindView builds from a layout id. PROPERTIES holds one Kotlin property reference
 * per field, in the same order, from index 0 for the exercise name to 17 for the expand button. A
 * getter, or a caller reading a field directly, passes the delegate this holder and the matching
 * PROPERTIES entry, so each index and its field must stay paired.
 */
package app.summary;

import android.widget.ImageButton;
import android.widget.TextView;

import app.di.BaseViewHolder;

import com.allelin.valdaro.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Only the volume, reps, sets and expand button views have getters here; every other field is read
 * in DailySummaryWeightedModelBase.bind by calling getValue with its PROPERTIES index written out.
 */
public final class DailySummaryWeightedHolder extends BaseViewHolder {

    // Property references passed to the view delegates, in the order of the fields below.
    public static final KProperty<?>[] PROPERTIES;

    /**
     * Index 0 in PROPERTIES; its getter descriptor names a TextView, and callers cast the
     * delegate's value to that type.
     */
    public final ReadOnlyProperty exerciseNameView = bindView(R.id.daily_summary_exercise_name);

    public final ReadOnlyProperty heaviestLiftView = bindView(R.id.daily_summary_heaviest_lift);

    /**
     * The change views sit right after their value view, so each metric takes two adjacent
     * indices: heaviest lift 1 and 2, one-rep max 3 and 4.
     */
    public final ReadOnlyProperty heaviestLiftChangeView =
            bindView(R.id.daily_summary_heaviest_lift_percentage);

    public final ReadOnlyProperty oneRepMaxView = bindView(R.id.daily_summary_one_rep_max);

    public final ReadOnlyProperty oneRepMaxChangeView =
            bindView(R.id.daily_summary_one_rep_max_percentage);

    public final ReadOnlyProperty volumeView = bindView(R.id.daily_summary_volume);

    public final ReadOnlyProperty volumeChangeView =
            bindView(R.id.daily_summary_volume_percentage);

    public final ReadOnlyProperty repsView = bindView(R.id.daily_summary_reps);

    public final ReadOnlyProperty repsChangeView =
            bindView(R.id.daily_summary_reps_percentage);

    public final ReadOnlyProperty setsView = bindView(R.id.daily_summary_sets);

    public final ReadOnlyProperty setsChangeView =
            bindView(R.id.daily_summary_sets_percentage);

    /**
     * The trophy fields take indices 11 to 15 and their descriptors name ImageView rather than
     * TextView, so bind casts them to ImageView.
     */
    public final ReadOnlyProperty heaviestLiftTrophyView =
            bindView(R.id.daily_summary_heaviest_lift_trophy);

    public final ReadOnlyProperty oneRepMaxTrophyView =
            bindView(R.id.daily_summary_one_rep_max_trophy);

    public final ReadOnlyProperty volumeTrophyView =
            bindView(R.id.daily_summary_volume_trophy);

    public final ReadOnlyProperty repsTrophyView =
            bindView(R.id.daily_summary_reps_trophy);

    public final ReadOnlyProperty setsTrophyView =
            bindView(R.id.daily_summary_sets_trophy);

    /**
     * Indices 16 and 17 are the two ImageButtons; the stats button has no getter and is read
     * through PROPERTIES[16].
     */
    public final ReadOnlyProperty statsButtonView =
            bindView(R.id.daily_summary_stats_button);

    public final ReadOnlyProperty expandButtonView =
            bindView(R.id.daily_summary_expand_button);

    static {
        // Reflection.property1 turns each PropertyReference1Impl into a KProperty1 whose name and
        // JVM getter signature describe one view. Inserting or reordering an entry shifts every
        // later index used by the getters below and by DailySummaryWeightedModelBase.bind.
        PROPERTIES = new KProperty<?>[] {
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "exerciseName", "getExerciseName()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "heaviestLift", "getHeaviestLift()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "heaviestLiftChange", "getHeaviestLiftChange()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "oneRepMax", "getOneRepMax()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "oneRepMaxChange", "getOneRepMaxChange()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "volume", "getVolume()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "volumeChange", "getVolumeChange()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "reps", "getReps()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "repsChange", "getRepsChange()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "sets", "getSets()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "setsChange", "getSetsChange()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "heaviestLiftTrophy", "getHeaviestLiftTrophy()Landroid/widget/ImageView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "oneRepMaxTrophy", "getOneRepMaxTrophy()Landroid/widget/ImageView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "volumeTrophy", "getVolumeTrophy()Landroid/widget/ImageView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "repsTrophy", "getRepsTrophy()Landroid/widget/ImageView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "setsTrophy", "getSetsTrophy()Landroid/widget/ImageView;", 0)),
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "statsButton", "getStatsButton()Landroid/widget/ImageButton;", 0)),
                Reflection.property1(new PropertyReference1Impl(DailySummaryWeightedHolder.class,
                        "expandButton", "getExpandButton()Landroid/widget/ImageButton;", 0))
        };
    }

    /**
     * Uses the last index, 17; a wrong index would hand the delegate the property of a different
     * view.
     */
    public final ImageButton getExpandButton() {
        return (ImageButton) expandButtonView.getValue(this, PROPERTIES[17]);
    }

    /**
     * Reps (7) and its change (8) are among the six views that bind hides when the row is
     * collapsed.
     */
    public final TextView getReps() {
        return (TextView) repsView.getValue(this, PROPERTIES[7]);
    }

    public final TextView getRepsChange() {
        return (TextView) repsChangeView.getValue(this, PROPERTIES[8]);
    }

    /**
     * Sets takes 9 and 10, the last of the TextView indices before the trophies begin at 11.
     */
    public final TextView getSets() {
        return (TextView) setsView.getValue(this, PROPERTIES[9]);
    }

    public final TextView getSetsChange() {
        return (TextView) setsChangeView.getValue(this, PROPERTIES[10]);
    }

    /**
     * Volume takes 5 and 6, ahead of reps, because the indices follow the field declarations and
     * not the order of these getters.
     */
    public final TextView getVolume() {
        return (TextView) volumeView.getValue(this, PROPERTIES[5]);
    }

    public final TextView getVolumeChange() {
        return (TextView) volumeChangeView.getValue(this, PROPERTIES[6]);
    }

}
