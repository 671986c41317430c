// Adapter: Room's androidx.room.EntityDeletionOrUpdateAdapter under its obfuscated name and R8 member names
// (c = createQuery, e = bind, f = handle, g = handleMultiple); hands on to Room.
package s1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class e_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public e_2(o_2 database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(SupportSQLiteStatement statement, T entity);

    @Override
    public String createQuery() {
        return c();
    }

    @Override
    public void bind(SupportSQLiteStatement statement, T entity) {
        e(statement, entity);
    }

    public int f(T entity) {
        return handle(entity);
    }

    public int g(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }
}
