/*
 * Forwards the held UpdateTmData to the view model's setRepository through updateTm each time run
 * is called.
 */
package app.melvinix

import app.di.UpdateTmData
import com.allelin.valdaro.ui.programManager.melviNix.EditTmsViewModel

class UpdateTmsCoroutine(
    private val viewModel: EditTmsViewModel,
    private val tms: UpdateTmData
) {
    suspend fun run() {
        viewModel.setRepository.updateTm(
            tms
        )
    }
}
