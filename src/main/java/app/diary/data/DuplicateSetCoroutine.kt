/*
 * Suspends until the view model's repository has duplicated the given set, with the call run
 * inside a coroutineScope.
 */
package app.diary.data

import com.allelin.valdaro.dataModels.SetData
import com.allelin.valdaro.ui.diary.viewer.DiaryViewModel
import kotlinx.coroutines.coroutineScope as runInScope

suspend fun DiaryViewModel.duplicateSet(setData: SetData) {
    runInScope {
        repository.duplicateSet(setData)
    }
}
