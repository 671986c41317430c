/*
 * Carries a program-day DAO and a program DAO together to the program jobs.
 */
package app.detail.coroutines

import app.database.dao.ProgramDao
import app.database.dao.ProgramDayDao

class ProgramDetailViewerRepository(
	@JvmField val dao: ProgramDayDao,
	@JvmField val cache: ProgramDao
)
