package workouts;

import app.database.dao.AddedProgramDao;
import app.database.dao.ProgramDao;
import app.database.dao.SetGroupDao;
import app.database.dao.VirtualDayDao;

/** The DAOs the workout viewer of an active program (priveNia) reads its days and groups from. */
public final class WorkoutRepository {
    public final int kind;
    /**
     * The constructor leaves all four DAOs null; each must be assigned before the viewer reads
     * through it.
     */
    public ProgramDao programDao;
    public AddedProgramDao addedProgramDao;
    public VirtualDayDao virtualDayDao;
    public SetGroupDao setGroupDao;

    public WorkoutRepository(int kind) {
        this.kind = kind;
    }
}
