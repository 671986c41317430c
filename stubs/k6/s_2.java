// Stand-in for Play services' Task implementation (com.google.android.gms.tasks.zzw) under its obfuscated name
// k6.s_2: f = addOnSuccessListener(Executor, listener), d = addOnFailureListener(Executor, listener). A listener
// added after completion is called at once on its executor.
package k6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Completion here is only success or failure, with no cancelled state, unlike Play services' Task,
 * whose isCanceled tasks call neither success nor failure listeners.
 */
public final class s_2 {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public s_2 f(Executor executor, e_2 listener) {
        whenComplete(() -> {
            if (exception == null) {
                executor.execute(() -> listener.a(result));
            }
        });
        return this;
    }

    public s_2 d(Executor executor, d_2 listener) {
        whenComplete(() -> {
            if (exception != null) {
                executor.execute(() -> listener.b(exception));
            }
        });
        return this;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    void complete(Object value, Exception error) {
        List<Runnable> actions;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            actions = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
