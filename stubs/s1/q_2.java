// Adapter: Room's androidx.room.RoomSQLiteQuery under its obfuscated name and R8 member names (c = acquire,
// R = bindLong, B = bindNull, q = bindString, d = release); it holds the real query and hands on to it.
package s1;

import androidx.room.RoomSQLiteQuery;

public final class q_2 {
    public final RoomSQLiteQuery query;

    private q_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static q_2 c(String sql, int argumentCount) {
        return new q_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void R(int index, long value) {
        query.bindLong(index, value);
    }

    public void B(int index) {
        query.bindNull(index);
    }

    public void q(int index, String value) {
        query.bindString(index, value);
    }

    public void d() {
        query.release();
    }
}
