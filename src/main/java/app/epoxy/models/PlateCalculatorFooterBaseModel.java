/*
 * Footer binding that casts the holder to PlateCalculatorHolder and shows the bar and total weight
 * strings exactly as given. The EpoxyHolder and Object overloads do the same work, so either
 * dispatch path binds alike.
 */
package app.epoxy.models;

public abstract  class PlateCalculatorFooterBaseModel extends b3.u_2 {

    public String barWeight;
    public String totalWeight;

    @Override
    public void n(com.airbnb.epoxy.EpoxyHolder holder) {
        PlateCalculatorHolder plateCalculatorHolder = (PlateCalculatorHolder) holder;
        plateCalculatorHolder.barWeightText.setText(barWeight);
        plateCalculatorHolder.totalWeightText.setText(totalWeight);
    }

    @Override
    public void n(Object holder) {
        PlateCalculatorHolder plateCalculatorHolder = (PlateCalculatorHolder) holder;
        plateCalculatorHolder.barWeightText.setText(barWeight);
        plateCalculatorHolder.totalWeightText.setText(totalWeight);
    }
}
