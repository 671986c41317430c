package app.stats;

import java.util.List;

import app.database.dao.AddedProgramDao;
import app.database.dao.ProgramDao;
import app.database.dao.ProgramDayDao;
import app.database.dao.ProgramSetDao;
import app.database.dao.TrainingMaxDao;
import app.di.UpdateTmProgramSetData;
import app.model.ExerciseRecord;
import app.model.WorkoutEntry;

import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repository over the program tables (com.allelin.valdaro.database.ProgramRepository in the
 * coroutines' debug metadata): the programs, their days and sets, the programs added to the
 * diary and the training maxes of those.
 *
 * <p>The methods are plain blocking calls into Room, like the other repositories: callers run
 * them from a coroutine on a background dispatcher. The DAOs are public so that the
 * suspend-lambda classes (GetProgramCountByCategoryCall, InsertAddedProgramAndGetIdCall,
 * InsertTrainingMaxCall, ...) and the fragments can reach them directly.
 */
public final class GroupDao {
    /**
     * Each DAO is assigned once in the constructor and never replaced, so callers may keep a
     * reference to it.
     */
    public final ProgramDao programDao;
    public final ProgramDayDao programDayDao;
    public final ProgramSetDao programSetDao;
    public final AddedProgramDao addedProgramDao;
    public final TrainingMaxDao trainingMaxDao;

    public GroupDao(ProgramDao programDao, ProgramDayDao programDayDao, ProgramSetDao programSetDao,
                    AddedProgramDao addedProgramDao, TrainingMaxDao trainingMaxDao) {
        // Each check throws and names the parameter as soon as a DAO is null. The repository is
        // therefore never built with a missing DAO.
        Intrinsics.checkNotNullParameter(programDao, "programDao");
        Intrinsics.checkNotNullParameter(programDayDao, "programDayDao");
        Intrinsics.checkNotNullParameter(programSetDao, "programSetDao");
        Intrinsics.checkNotNullParameter(addedProgramDao, "addedProgramDao");
        Intrinsics.checkNotNullParameter(trainingMaxDao, "trainingMaxDao");
        this.programDao = programDao;
        this.programDayDao = programDayDao;
        this.programSetDao = programSetDao;
        this.addedProgramDao = addedProgramDao;
        this.trainingMaxDao = trainingMaxDao;
    }

    //  <Added programs>

    /** Saves the changed added program (e.g. its new start date). */
    public final void updateAddedProgram(WorkoutEntry addedProgram) {
        // Throws on null before any database work.
        Intrinsics.checkNotNullParameter(addedProgram, "addedProgram");
        addedProgramDao.update(addedProgram);
    }

    /** Removes the added program row itself (its sets, groups and maxes are deleted separately). */
    public final void deleteAddedProgram(WorkoutEntry addedProgram) {
        Intrinsics.checkNotNullParameter(addedProgram, "addedProgram");
        addedProgramDao.delete(addedProgram);
    }

    //  </Added programs>

    //  <Program sets>

    /**
     * The days of a program, in week and day order, each with its groups and their sets with
     * the exercise, from which the diary entries of an added program are generated.
     */
    public final List<ProgramDayWithGroupsWithSetsAndExercise> getProgramSetsWithExercises(long programId) {
        List<ProgramDayWithGroupsWithSetsAndExercise> days = programDayDao.getDaysWithExercises(programId);
        // A null result throws here, so callers always get a list. A program with no days gives an
        // empty one.
        Intrinsics.checkNotNullExpressionValue(days, "programDayDao.getDaysWithExercises(programId)");
        return days;
    }

    /**
     * The program sets of one exercise in a program (id, modifier and additional weights), that
     * the diary sets generated from them are recomputed from when the training max changes.
     */
    public final List<UpdateTmProgramSetData> getOriginProgramSets(long programId, long exerciseId) {
        // ProgramSetDaoImpl.getSetSummaries: ... WHERE program_day_table.programId = ? AND exerciseId = ?
        List<UpdateTmProgramSetData> sets = programSetDao.getSetSummaries(programId, exerciseId);
        // No null gets past this check. An exercise that the program doesn't use gives an empty
        // list.
        Intrinsics.checkNotNullExpressionValue(sets, "programSetDao.getSetSummaries(programId, exerciseId)");
        return sets;
    }

    //  </Program sets>

    //  <TM>

    /** Saves a changed training max (new weight or date). */
    public final void update(ExerciseRecord trainingMax) {
        // Throws on null before the write.
        Intrinsics.checkNotNullParameter(trainingMax, "trainingMax");
        trainingMaxDao.update(trainingMax);
    }

    /** The training maxes of an added program, whose dates follow the program's start date. */
    public final List<ExerciseRecord> getTmsToUpdate(long addedProgramId) {
        // SELECT * FROM training_max_table WHERE addedProgramId = ?
        List<ExerciseRecord> tms = trainingMaxDao.getByParent(addedProgramId);
        // No null gets past this check. An added program without maxes gives an empty list.
        Intrinsics.checkNotNullExpressionValue(tms, "trainingMaxDao.getByParent(addedProgramId)");
        return tms;
    }

    /** Deletes all training maxes of an added program. */
    public final void deleteMaxByAddedProgramId(long addedProgramId) {
        // DELETE FROM training_max_table WHERE addedProgramId = ?
        trainingMaxDao.deleteByParent(addedProgramId);
    }

    //  </TM>
}
