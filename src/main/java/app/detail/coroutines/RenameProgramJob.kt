/*
 * Renames a program by loading it from the cache on the IO dispatcher, setting its exerciseName,
 * and saving it back with cache.update.
 */
package app.detail.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun renameProgram(
	repository: ProgramDetailViewerRepository,
	programId: Long,
	newName: String
) {
	val program = withContext(Dispatchers.IO) {
		repository.cache.getProgramById(programId)
	}

	program.exerciseName = newName
	repository.cache.update(program)
}
