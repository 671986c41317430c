/*
 * Snaps a weight to a multiple of the user's step, rounding up, down or to the nearest; any other
 * rounding mode returns the weight unchanged.
 */
package app.weights

import app.di.RoundingSetting
import com.allelin.valdaro.utils.WeightRounding
import kotlin.math.ceil
import kotlin.math.roundToInt

/** Rounds a computed weight to the step the user chose, as AddedProgramManager.updateSets does. */
class WeightRounder(private val kind: Int) {

    fun round(weight: Double, rounding: RoundingSetting): Double = when (rounding.rounding) {
        // A zero weight rounds up to one full step; 52.5 with step 5 gives ceil(10.5) * 5 = 55.
        WeightRounding.UP ->
            if (weight == 0.0) rounding.roundTo
            else if (rounding.roundTo != 0.0) ceil(weight / rounding.roundTo) * rounding.roundTo
            else 0.0
        // A zero step yields 0.0 in each of the three modes instead of dividing by zero.
        WeightRounding.DOWN ->
            if (rounding.roundTo != 0.0) weight - (weight % rounding.roundTo) else 0.0
        // With 52.5 and step 5, roundToInt(10.5) gives 11, so the result is 55.
        WeightRounding.NEAREST ->
            if (rounding.roundTo != 0.0) (weight / rounding.roundTo).roundToInt() * rounding.roundTo else 0.0
        else -> weight
    }
}
