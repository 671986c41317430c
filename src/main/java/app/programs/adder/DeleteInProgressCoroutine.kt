/*
 * Hands the view model's database to DeleteAllEditInProgressCoroutine and runs its execute inside
 * runInBackground.
 */
package app.programs.adder

import com.allelin.valdaro.ui.programs.quareRex.QuareRexSharedViewModel
import util.runInBackground

class DeleteInProgressCoroutine(
    private val viewModel: QuareRexSharedViewModel
) {
    suspend fun run() {
        // The database is read outside the background block, and only that reference goes into it.
        val database = viewModel.database
        runInBackground {
            app.pager.coroutines.DeleteAllEditInProgressCoroutine(database).execute()
        }
    }
}
