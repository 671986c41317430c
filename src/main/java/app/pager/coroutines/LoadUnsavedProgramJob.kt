/*
 * Looks up the id of the newest program whose edit is in progress, on the IO dispatcher, and
 * publishes it to the view model's mutableProgramId.
 */
package app.pager.coroutines

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadUnsavedProgram(viewModel: QuareRexPagerViewModel) {
	val asyncResult = async {
		val repository = viewModel.weekRepository
		// The coroutine object is cast to a suspend CoroutineScope block returning Long, so
		// withContext can run it as its body.
		withContext(Dispatchers.IO,
			NewestEditInProgressProgramIdCoroutine(repository, null) as suspend CoroutineScope.() -> Long
		)
	}
	val newProgramId = asyncResult.await()
	viewModel.mutableProgramId.value = newProgramId
}
