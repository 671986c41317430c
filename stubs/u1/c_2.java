// Adapter: Room's androidx.room.util.DBUtil under its obfuscated name (b = query); hands on to Room.
package u1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

import s1.o_2;
import s1.q_2;

public final class c_2 {
    private c_2() {
    }

    public static Cursor b(o_2 database, q_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query.query, maybeCopy, signal);
    }
}
