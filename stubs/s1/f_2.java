// Adapter: Room's androidx.room.EntityInsertionAdapter under its obfuscated name and R8 member names
// (c = createQuery, e = bind, f = insert(Iterable), g = insert(entity), h = insertAndReturnId); hands on to Room.
package s1;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class f_2<T> extends EntityInsertionAdapter<T> {
    public f_2(o_2 database) {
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

    public void f(Iterable<? extends T> entities) {
        insert(entities);
    }

    public void g(T entity) {
        insert(entity);
    }

    public long h(T entity) {
        return insertAndReturnId(entity);
    }
}
