/*
 * Saves a program in one of two ways, picked by the view model's isEditingDay flag. When editing a
 * day, SaveEditProgramChangesCoroutine gets the repository and program args. Otherwise
 * SaveProgramCoroutine from app.pager.coroutines gets the database and the editable program id.
 * Both also take the program name and isNew, and run inside runInBackground.
 */
package app.programs.adder

import com.allelin.valdaro.ui.programs.quareRex.QuareRexSharedViewModel
import util.runInBackground

class SaveProgramCoroutine(
    private val viewModel: QuareRexSharedViewModel,
    private val programName: String,
    private val isNew: Boolean
) {
    suspend fun run() {
        // The loading flag is set before either branch starts.
        viewModel.loadingMutable.value = true
        if (viewModel.isEditingDay) {
            // View-model values are read here, before the background block, so the block works
            // only with these references.
            val repository = viewModel.repository
            val args = viewModel.programArgs
            runInBackground {
                app.programs.adder2.SaveEditProgramChangesCoroutine(
                    repository,
                    args,
                    programName,
                    isNew
                ).run(this)
            }
        } else {
            val database = viewModel.database
            val programId = viewModel.programArgs.editableProgramId
            runInBackground {
                app.pager.coroutines.SaveProgramCoroutine(
                    database,
                    programId,
                    programName,
                    isNew
                ).save()
            }
        }
    }
}
