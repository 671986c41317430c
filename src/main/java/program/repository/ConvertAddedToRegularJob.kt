package program.repository

import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel
import dates.LocalDate

suspend fun convertAddedToRegularJob(viewModel: ManageProgramsViewModel, programId: Long,
                                                 startDate: LocalDate
) = viewModel.repository.convertAddedToRegular(programId, startDate)
