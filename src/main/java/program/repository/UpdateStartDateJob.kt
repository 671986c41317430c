/*
 * Passes the clicked program's entry and the given id to updateStartDate on the view model's
 * program DAO.
 */
package program.repository

import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel
import tormelia.coroutines.updateStartDate

suspend fun updateStartDateJob(viewModel: ManageProgramsViewModel, programId: Long
) = viewModel.programDao.updateStartDate(viewModel.getClickedProgram().entry, programId)
