package app.database.dao;

/** Raw statements on the whole database (the WAL checkpoint before a backup), as the DI component hands it out. */
public interface DbDao extends AddedProgramCountDao {
}
