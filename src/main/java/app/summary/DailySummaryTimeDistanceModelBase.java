/*
 * Base Epoxy model that holds the strings and click listener for a time and distance row and
 * writes them into a DailySummaryTimeDistanceHolder. bind first sets the visibility of the three
 * trophy images from the change texts through toVisibility. It then fills the seven text views and
 * attaches statsListener to the stats button, fetching each view from the holder's delegates by
 * its index in $$delegatedProperties.
 */
package app.summary;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.Objects;

import kotlin.reflect.KProperty;

/**
 * Base model for the daily time and distance summary item of an exercise.
 */
public abstract class DailySummaryTimeDistanceModelBase extends
    EpoxyModelWithHolder<DailySummaryTimeDistanceHolder> {

    // A trophy is hidden when there is no change text to show.
    public final int toVisibility(final String change) {
        // Returns View.GONE (8) only for an empty string and View.VISIBLE (0) otherwise, null
        // included. So "" hides the trophy, while "+12%" or null shows it.
        return Objects.equals(change, "")
            ? 8 : 0;
    }

    @Override
    public void bind(final DailySummaryTimeDistanceHolder holder) {
        KProperty[] properties = DailySummaryTimeDistanceHolder.$$delegatedProperties;
        // Index 7 must be heaviestLiftTrophy in the holder's array; a wrong index yields another
        // view or a failed cast.
        ImageView heaviestLiftTrophy = (ImageView) holder.heaviestLiftTrophy$delegate.getValue(holder, properties[7]);
        heaviestLiftTrophy.setVisibility(this.toVisibility(this.heaviestLiftChangeText));
        ImageView volumeTrophy = (ImageView) holder.volumeTrophy$delegate.getValue(holder, properties[8]);
        volumeTrophy.setVisibility(this.toVisibility(this.volumeChangeText));
        ImageView setsTrophy = (ImageView) holder.setsTrophy$delegate.getValue(holder, properties[9]);
        setsTrophy.setVisibility(this.toVisibility(this.setsChangeText));
        TextView exerciseNameView = (TextView) holder.exerciseName$delegate.getValue(holder, properties[0]);
        exerciseNameView.setText(this.exerciseName);
        TextView heaviestLift = (TextView) holder.heaviestLift$delegate.getValue(holder, properties[1]);
        heaviestLift.setText(this.heaviestLiftText);
        TextView heaviestLiftChange = (TextView) holder.heaviestLiftChange$delegate.getValue(holder, properties[2]);
        heaviestLiftChange.setText(this.heaviestLiftChangeText);
        TextView volume = (TextView) holder.volume$delegate.getValue(holder, properties[3]);
        volume.setText(this.volumeText);
        TextView volumeChange = (TextView) holder.volumeChange$delegate.getValue(holder, properties[4]);
        volumeChange.setText(this.volumeChangeText);
        TextView sets = (TextView) holder.sets$delegate.getValue(holder, properties[5]);
        sets.setText(this.setsText);
        TextView setsChange = (TextView) holder.setsChange$delegate.getValue(holder, properties[6]);
        setsChange.setText(this.setsChangeText);
        ImageButton statsButton = (ImageButton) holder.statsButton$delegate.getValue(holder, properties[10]);
        // A null statsListener leaves the button without a click listener.
        statsButton.setOnClickListener(this.statsListener);
    }

    /**
     * Set by the caller before the model is added; equals, hashCode and the bind-time validation
     * depend on these fields not changing afterwards.
     */
    public String exerciseName;
    public String heaviestLiftText;
    public String heaviestLiftChangeText;
    public String volumeText;
    public String volumeChangeText;
    public String setsText;
    public String setsChangeText;
    public View.OnClickListener statsListener;
}
