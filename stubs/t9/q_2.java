// Replacement for Firebase Storage's StorageTaskScheduler under its obfuscated name t9.q_2 (a = the instance,
// c = the executor that runs commands): one background thread.
package t9;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class q_2 {
    public static final q_2 a = new q_2();
    public static final Executor c = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirebaseStorage-Command");
        thread.setDaemon(true);
        return thread;
    });

    private q_2() {
    }
}
