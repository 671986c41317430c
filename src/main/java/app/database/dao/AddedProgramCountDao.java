/*
 * Declares one raw query, built by the caller, returning an int.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

@Dao
public interface AddedProgramCountDao {
    @RawQuery
    int countRows(SupportSQLiteQuery query);
}
