/*
 * Keeps the single text view of a plate calculator remaining row, looked up once so the model can
 * set its text directly.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.allelin.valdaro.R;

public class PlateCalculatorRemainingHolder extends EpoxyHolder {
    //region attributes
    public TextView remainingText;
    //endregion

    //region epoxy|override

    @Override
    public void bindView(@NonNull View itemView) {
        remainingText = itemView.findViewById(R.id.plate_calculator_remaining_text);
    }
    //endregion
}
