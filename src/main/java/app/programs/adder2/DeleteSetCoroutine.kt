package app.programs.adder2

class DeleteSetCoroutine(private val repository: QuareRexRepository,
                         private val programId: Long,
                         private val setId: Long) {

    suspend fun run() {
        repository.mProgramSetDao.deleteSet(programId)
        UpdateSetPositionsCoroutine(repository, setId).run()
    }

}
