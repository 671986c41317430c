/*
 * Deletes a program's days, groups and sets. It loads the program's days with their exercises,
 * flattens that nested tree into three lists, passes them to a single dao delete call, and then
 * calls cache.finishEdit for the program.
 */
package app.detail.coroutines

import com.allelin.valdaro.dataModels.ProgramDayData
import com.allelin.valdaro.dataModels.ProgramGroupData
import com.allelin.valdaro.dataModels.ProgramSetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.deleteProgram(
	repository: ProgramDetailViewerRepository,
	programId: Long
) {
	val programDaysListResultAsync = async {
		repository.dao.getDaysWithExercises(programId)
	}

	// The result is awaited straight away, so the load never overlaps any other work in this
	// function.
	val programDaysList = programDaysListResultAsync.await()

	val days = mutableListOf<ProgramDayData>()
	val groups = mutableListOf<ProgramGroupData>()
	val sets = mutableListOf<ProgramSetData>()


	for (day in programDaysList) {
		days.add(day.day)

		for (group in day.groupWithSets) {
			val newGroup = group.programGroup
			groups.add(newGroup)

			for (set in group.programSets) {
				val newSet = set.setData
				sets.add(newSet)
			}
		}
	}

	// The lists are passed in the order sets, groups, days.
	repository.dao.deleteDaysTree(sets, groups, days)
	repository.cache.finishEdit(programId)
}
