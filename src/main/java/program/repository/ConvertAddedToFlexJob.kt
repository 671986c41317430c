/*
 * Hands a program id to the view model's repository for flexible conversion.
 */
package program.repository

import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel

suspend fun convertAddedToFlexJob(viewModel: ManageProgramsViewModel, programId: Long
) = viewModel.repository.convertAddedToFlex(programId)
