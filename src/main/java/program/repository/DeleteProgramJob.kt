/*
 * Deletes an added program entry through the view model's program DAO and returns that call's
 * result.
 */
package program.repository

import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel
import app.model.WorkoutEntry

suspend fun deleteProgramJob(viewModel: ManageProgramsViewModel, addedProgram: WorkoutEntry) = viewModel.programDao.deleteAddedProgram(addedProgram)
