/*
 * Formats slice value text for the breakdown pie, hiding it for slices under 5% of the total and
 * using two decimals for volume or whole numbers for reps.
 */
package app.breakdown;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public final class PieLabelFormatter extends ValueFormatter {

  @Override
  public String getPieLabel(float value, PieEntry pieEntry) {
    // Example: with total 980, a value of 30 gives about 0.031 and returns an empty label.
    if ((value / total) < 0.05) {
      return "";
    }
    DecimalFormat format;
    // Reads the fragment's current `type` each time a label is drawn; volume 1234.5 becomes
    // "1,234.50" and reps 1234 becomes "1,234".
    switch (breakdown.type) {
      case VOLUME:
      default:
        format = new DecimalFormat("###,###.00");
        break;
      case REPS:
        format = new DecimalFormat("###,###");
    }

    return format.format(value);
  }

  public final BreakdownFragment breakdown;
  public final float total;

  public PieLabelFormatter(BreakdownFragment breakdown, float total) {
    super();
    this.breakdown = breakdown;
    this.total = total;
  }
}
