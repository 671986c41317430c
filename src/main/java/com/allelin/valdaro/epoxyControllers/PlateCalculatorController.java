/*
 * Shows the result of a plate calculation. setPlates supplies plate weight mapped to plate count,
 * setInfo supplies the bar, total and remaining weights, and each setter requests a rebuild. With
 * no plates, only a "weight too low" row appears. Otherwise the list shows one row per plate
 * weight, then a footer, then a remaining-weight row when weight is left over.
 */
package com.allelin.valdaro.epoxyControllers;

import app.di.PlateCalculatorInfo;
import app.epoxy.models.PlateCalculatorFooterModel_;
import app.epoxy.models.PlateCalculatorItemModel_;
import app.epoxy.models.PlateCalculatorRemainingModel_;

import com.airbnb.epoxy.EpoxyController;

import com.allelin.valdaro.R;
import com.allelin.valdaro.utils.App;

import java.util.Collections;
import java.util.Map;

public class PlateCalculatorController extends EpoxyController {

    private PlateCalculatorInfo info;
    /**
     * Rows follow this map's iteration order, so the map type the caller passes decides the order
     * the plates appear in.
     */
    private Map<Double, Integer> plates = Collections.emptyMap();

    /**
     * Before setInfo is called, these footer texts fall back to empty strings.
     */
    private String getBarWeightText() {
        return info != null ? App.resources.getString(R.string.plate_calculator_bar_weight, info.barWeight) : "";
    }

    private String getRemainingText() {
        return info != null ? App.resources.getString(R.string.plate_calculator_remaining, info.remainingWeight) : "";
    }

    private String getTotalWeightText() {
        return info != null ? App.resources.getString(R.string.plate_calculator_total_weight, info.totalWeight) : "";
    }

    @Override
    public void buildModels() {
        if(plates.isEmpty()) {
            new PlateCalculatorRemainingModel_()
                    .id("remaining", 1)
                    .text(App.resources.getString(R.string.plate_calculator_weight_too_low))
                    .addTo(this);
        }
        else {
            // The model id is derived from the plate weight
            for (Map.Entry<Double, Integer> entry : plates.entrySet())
                new PlateCalculatorItemModel_()
                        .id("plates", Double.doubleToLongBits(entry.getKey()))
                        .weight(entry.getKey())
                        .plates(entry.getValue())
                        .addTo(this);

            new PlateCalculatorFooterModel_()
                    .id("footer", 1)
                    .barWeight(getBarWeightText())
                    .totalWeight(getTotalWeightText())
                    .addTo(this);

            // This row reuses the id of the empty-case row, but only one branch runs per build, so
            // the two never coexist. A remainingWeight of exactly 0 hides it.
            if (info != null && info.remainingWeight > 0) {
                new PlateCalculatorRemainingModel_()
                        .id("remaining", 1)
                        .text(getRemainingText())
                        .addTo(this);
            }
        }
    }

    public void setInfo(PlateCalculatorInfo info) {
        this.info = info;
        requestModelBuild();
    }

    public void setPlates(Map<Double, Integer> plates) {
        this.plates = plates;
        requestModelBuild();
    }
}
