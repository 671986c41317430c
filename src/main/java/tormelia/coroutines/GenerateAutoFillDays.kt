package tormelia.coroutines

import app.model.VirtualDay

/** Adds the next virtual day of a flexible program and returns its id. */
internal suspend fun generateAutoFillDays(manager: ProgramDiaryAdderManager, addedProgramId: Long): Long =
    manager.setRepository.insertVirtualDay(VirtualDay(0, manager.counter, addedProgramId, false))
