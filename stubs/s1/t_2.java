// Adapter: Room's androidx.room.SharedSQLiteStatement as the decompiled DAOs use it, with its acquire (a()) and
// the release they inlined (if the statement is c, a.set(false)). Room keeps those fields private, so the
// sharing is done here, over the database's own compiled statements.
package s1;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class t_2 {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final o_2 b;
    public volatile SupportSQLiteStatement c;

    public t_2(o_2 database) {
        this.b = database;
    }

    public abstract String c();

    public SupportSQLiteStatement a() {
        b.assertNotMainThread();
        if (!a.compareAndSet(false, true)) {
            return b.compileStatement(c());
        }
        if (c == null) {
            c = b.compileStatement(c());
        }
        return c;
    }
}
