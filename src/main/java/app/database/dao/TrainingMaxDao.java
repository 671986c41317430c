package app.database.dao;

/** The training maxes of added programs (training_max_table), as the DI component hands them out. */
public interface TrainingMaxDao extends ItemDao {
}
