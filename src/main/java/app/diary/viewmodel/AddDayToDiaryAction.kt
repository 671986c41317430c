package app.diary.viewmodel

import com.allelin.valdaro.ui.diary.DiarySharedViewModel

/**
 * Puts the next workout of a flexible added program on the diary's current day.
 */
class AddDayToDiaryAction(
    private val viewModel: DiarySharedViewModel,
    private val addedProgramId: Long,
) {

    suspend operator fun invoke() {
        // The date is read when invoked, so the workout goes on the day the diary shows at that
        // moment.
        viewModel.setRepository.addNextVirtualDayByProgramId(viewModel.getCurrentFragmentDate(), addedProgramId)
    }
}
