// Adapter: kotlinx.coroutines.sync.MutexKt under the made-up name sync.Mutexes the decompiled code calls
// (newMutex = Mutex$default(locked, mask): bit 1 of mask means "use the default", unlocked); hands on to
// MutexKt.Mutex, so the result is kotlinx's own Mutex.
package sync;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class Mutexes {
    private Mutexes() {
    }

    public static Mutex newMutex(boolean locked, int mask) {
        if ((mask & 1) != 0) {
            locked = false;
        }
        return MutexKt.Mutex(locked);
    }
}
