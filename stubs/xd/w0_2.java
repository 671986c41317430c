// Adapter: kotlinx.coroutines.ExecutorCoroutineDispatcherImpl (internal; made by ExecutorsKt.from) under its
// obfuscated name xd.w0_2: a dispatcher over the given ExecutorService; every call hands on to the dispatcher
// kotlinx.coroutines makes for that executor.
package xd;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class w0_2 extends u0_2 {
    private final ExecutorCoroutineDispatcher dispatcher;

    public w0_2(ExecutorService executor) {
        this.dispatcher = ExecutorsKt.from(executor);
    }

    @Override
    public Executor getExecutor() {
        return dispatcher.getExecutor();
    }

    @Override
    public void close() {
        dispatcher.close();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
