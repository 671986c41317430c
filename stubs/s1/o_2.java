// Adapter: Room's androidx.room.RoomDatabase under its obfuscated name and R8 member names, as the decompiled
// DAO implementations call it (a = assertNotMainThread, b = assertNotSuspendingTransaction, g = beginTransaction,
// l = setTransactionSuccessful, h = endTransaction, e = the invalidation tracker); each hands on to Room.
package s1;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public abstract class o_2 extends RoomDatabase {
    public final Tracker e = new Tracker();

    public void a() {
        assertNotMainThread();
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    public void g() {
        beginTransaction();
    }

    public void l() {
        setTransactionSuccessful();
    }

    public void h() {
        endTransaction();
    }

    /** Room's InvalidationTracker: b = createLiveData. */
    public final class Tracker {
        public <T> LiveData<T> b(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
            return getInvalidationTracker().createLiveData(tableNames, inTransaction, computeFunction);
        }
    }
}
