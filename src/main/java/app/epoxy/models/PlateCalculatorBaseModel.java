/*
 * Shows a weight to two decimals and a plate count as text. Locale.ROOT keeps the decimal point a
 * dot on any device; for example, 2.5 shows as 2.50 and 4 plates as 4.
 */
package app.epoxy.models;

import java.util.Locale;

public abstract  class PlateCalculatorBaseModel extends b3.u_2<PlateCalculatorHolder2> {

        public double weight;
        public int plates;

        @Override
        public void n(PlateCalculatorHolder2 holder) {
            holder.weight.setText(String.format(Locale.ROOT, "%.2f", weight));
            holder.plates.setText(String.format(Locale.ROOT, "%d", plates));
        }
}
