package program.repository

import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel

suspend fun updateStartDateJob(viewModel: ManageProgramsViewModel, programId: Long
) = viewModel.programDao.updateStartDate(viewModel.getClickedProgram().addedProgram, programId)
