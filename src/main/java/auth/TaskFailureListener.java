package auth;

import kotlin.ResultKt;

// Hands a task's failure on to a ResultListener as a kotlin.Result failure.
public final class TaskFailureListener implements k6.d_2 {
    public final ResultListener listener;

    public TaskFailureListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void b(Exception e) {
        // The exception is wrapped, not thrown, so the listener gets failures through the same
        // onResult call as values.
        listener.onResult(ResultKt.createFailure(e));
    }
}
