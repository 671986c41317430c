/*
 * Caches the bar weight and total weight text views of one row, looking each up once when Epoxy
 * calls bindView.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.allelin.valdaro.R;

public class PlateCalculatorHolder extends EpoxyHolder {
  public TextView barWeightText;
  public TextView totalWeightText;

  @Override
  public void bindView(View itemView) {
    barWeightText = (TextView) itemView.findViewById(R.id.plate_calculator_bar_weight_text);
    totalWeightText = (TextView) itemView.findViewById(R.id.plate_calculator_total_weight_text);
  }
}
