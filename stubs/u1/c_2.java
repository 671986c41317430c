// Adapter: Room's androidx.room.util.DBUtil under its obfuscated name (b = query); hands on to Room.
package u1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import s1.o_2;

public final class c_2 {
    private c_2() {
    }

    public static Cursor b(o_2 database, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query, maybeCopy, signal);
    }
}
