/*
 * Sends the clicked view's tag to the sheet input's v callback on each click. The tag must be an
 * Int, or the cast throws.
 */
package app.numpad

import android.view.View
import android.widget.LinearLayout
import com.maxkeppeler.sheets.core.views.SheetNumericalInput

class NumericalInputClickListener(
    layout: LinearLayout,
    private val sheetInput: SheetNumericalInput
) : View.OnClickListener {
    override fun onClick(view: View) {
        sheetInput.v?.invoke(view.tag as Int)
    }
}
