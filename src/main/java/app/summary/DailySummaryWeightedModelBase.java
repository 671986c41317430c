/*
 * Holds the display strings, click listeners and expanded flag for one weighted exercise row, and
 * copies them into a DailySummaryWeightedHolder on bind. A collapsed row shows the name, heaviest
 * lift and one-rep max. Expanding reveals volume, reps and sets, and each of those trophies
 * appears only when the row is expanded and its change text is non-empty. All five change texts
 * must be non-null, because bind calls equals on them.
 */
package app.summary;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import com.allelin.valdaro.R;

public abstract class DailySummaryWeightedModelBase
        extends EpoxyModelWithHolder<DailySummaryWeightedHolder> {

    /**
     * The generated subclass reads these fields directly for equals, hashCode and toString, so
     * every field here takes part in diffing.
     */
    public String exerciseName;
    public String heaviestLiftText;
    public String heaviestLiftChangeText;
    public String oneRepMaxText;
    public String oneRepMaxChangeText;
    public String volumeText;
    public String volumeChangeText;
    public String repsText;
    public String repsChangeText;
    public String setsText;
    public String setsChangeText;
    public View.OnClickListener statsListener;
    public View.OnClickListener expandListener;
    /**
     * Drives the six collapsible views, three of the trophies and the expand button icon.
     */
    public boolean expanded;

    /**
     * Visibility is set before any text. Every text and listener is rewritten on each bind, so a
     * recycled holder shows this row's values.
     */
    @Override
    public void bind(final DailySummaryWeightedHolder holder) {
        // Show reps, volume and sets only when expanded.
        holder.getReps().setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.getRepsChange().setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.getVolume().setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.getVolumeChange().setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.getSets().setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.getSetsChange().setVisibility(expanded ? View.VISIBLE : View.GONE);

        // Hide empty trophies.
        ((ImageView) holder.heaviestLiftTrophyView.getValue(holder,
                DailySummaryWeightedHolder.PROPERTIES[11])).setVisibility(
                heaviestLiftChangeText.equals("") ? View.GONE : View.VISIBLE);
        ((ImageView) holder.oneRepMaxTrophyView.getValue(holder,
                DailySummaryWeightedHolder.PROPERTIES[12])).setVisibility(
                oneRepMaxChangeText.equals("") ? View.GONE : View.VISIBLE);
        ((ImageView) holder.volumeTrophyView.getValue(holder,
                DailySummaryWeightedHolder.PROPERTIES[13])).setVisibility(
                changeVisibility(volumeChangeText));
        ((ImageView) holder.repsTrophyView.getValue(holder,
                DailySummaryWeightedHolder.PROPERTIES[14])).setVisibility(
                changeVisibility(repsChangeText));
        ((ImageView) holder.setsTrophyView.getValue(holder,
                DailySummaryWeightedHolder.PROPERTIES[15])).setVisibility(
                changeVisibility(setsChangeText));

        ((TextView) holder.exerciseNameView.getValue(holder,
                DailySummaryWeightedHolder.PROPERTIES[0])).setText(exerciseName);
        ((TextView) holder.heaviestLiftView.getValue(holder,
                DailySummaryWeightedHolder.PROPERTIES[1])).setText(heaviestLiftText);
        ((TextView) holder.heaviestLiftChangeView.getValue(holder,
                DailySummaryWeightedHolder.PROPERTIES[2])).setText(heaviestLiftChangeText);
        ((TextView) holder.oneRepMaxView.getValue(holder,
                DailySummaryWeightedHolder.PROPERTIES[3])).setText(oneRepMaxText);
        ((TextView) holder.oneRepMaxChangeView.getValue(holder,
                DailySummaryWeightedHolder.PROPERTIES[4])).setText(oneRepMaxChangeText);
        // The volume, reps and sets texts are set even while those views are hidden.
        holder.getVolume().setText(volumeText);
        holder.getVolumeChange().setText(volumeChangeText);
        holder.getReps().setText(repsText);
        holder.getRepsChange().setText(repsChangeText);
        holder.getSets().setText(setsText);
        holder.getSetsChange().setText(setsChangeText);
        ((ImageButton) holder.statsButtonView.getValue(holder,
                DailySummaryWeightedHolder.PROPERTIES[16])).setOnClickListener(statsListener);
        // Listeners are reassigned on every bind, so a null listener clears the one left by a
        // previous row.
        holder.getExpandButton().setOnClickListener(expandListener);
        // The icon follows expanded: expand-less while open, expand-more while collapsed.
        holder.getExpandButton()
                .setImageResource(expanded ? R.drawable.ic_expand_less_white_24dp
                        : R.drawable.ic_expand_more_white_24dp);
    }

    /**
     * Used only for the volume, reps and sets trophies; the heaviest-lift and one-rep-max trophies
     * test the text alone and stay visible when collapsed. Example: expanded false with "+5%"
     * gives GONE, true with "" gives GONE, and true with "+5%" gives VISIBLE.
     */
    public final int changeVisibility(String changeText) {
        return expanded && !changeText.equals("")
                ? View.VISIBLE
                : View.GONE;
    }

}
