// Stand-in for Play services' com.google.android.gms.tasks.TaskExecutors under its obfuscated name k6.j_2
// (a = MAIN_THREAD): runs the listeners on the main looper.
package k6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private j_2() {
    }
}
