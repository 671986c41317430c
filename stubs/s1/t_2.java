// Adapter: Room's androidx.room.SharedSQLiteStatement as the decompiled DAOs use it, with its acquire (a()) and
// the release they inlined (if the statement is c, a.set(false)). Room keeps those fields private, so the
// sharing is done here, over the database's own compiled statements.
package s1;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class t_2 {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final o_2 b;
    public volatile w1.f_2 c;

    public t_2(o_2 database) {
        this.b = database;
    }

    public abstract String c();

    public w1.f_2 a() {
        b.assertNotMainThread();
        if (!a.compareAndSet(false, true)) {
            return new w1.f_2(b.compileStatement(c()));
        }
        if (c == null) {
            c = new w1.f_2(b.compileStatement(c()));
        }
        return c;
    }
}
