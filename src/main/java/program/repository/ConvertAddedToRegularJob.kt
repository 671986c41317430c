/*
 * Forwards a program id and start date to the view model's repository, returning whatever its
 * regular conversion returns.
 */
package program.repository

import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel
import org.threeten.bp.LocalDate

suspend fun convertAddedToRegularJob(viewModel: ManageProgramsViewModel, programId: Long,
                                                 startDate: LocalDate
) = viewModel.repository.convertAddedToRegular(programId, startDate)
