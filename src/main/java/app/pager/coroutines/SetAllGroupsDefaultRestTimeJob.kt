/*
 * Runs UpdateRestTimeCoroutine's update on the IO dispatcher with the view model's weekRepository,
 * the rest time in milliseconds and the default set count.
 */
package app.pager.coroutines

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setAllGroupsToDefaultRestTime(
	viewModel: QuareRexPagerViewModel,
	restTimeMilliseconds: Long,
	defaultSets: Int
) {
	withContext(Dispatchers.IO) {
		val repository = viewModel.weekRepository
		UpdateRestTimeCoroutine(
			repository,
			restTimeMilliseconds,
			defaultSets
		).update()
	}
}
