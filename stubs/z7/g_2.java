// Stand-in: Play Core's completion-listener entry (an OnCompleteListener with the executor it runs on).
package z7;

import java.util.concurrent.Executor;

public final class g_2<ResultT> {
    public final Executor executor;
    public final OnCompleteListener<ResultT> listener;

    public g_2(Executor executor, OnCompleteListener<ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(Task<ResultT> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
