// Stand-in: Play Core's TaskExecutors (a = MAIN_THREAD: runs on the main looper).
package z7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private e_2() {
    }
}
