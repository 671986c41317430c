/*
 * Holder that finds the weight and plate-count TextViews once by id, for PlateCalculatorBaseModel
 * to fill.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.TextView;

import com.allelin.valdaro.R;

public class PlateCalculatorHolder2 extends b3.p_2 {

    public TextView weight;
    public TextView plates;

    @Override
    public void a(View view) {
        weight = view.findViewById(R.id.plate_calculator_weight);
        plates = view.findViewById(R.id.plate_calculator_plates);
    }
}
