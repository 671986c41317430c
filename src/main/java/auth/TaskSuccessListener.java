package auth;

// Hands a task's result on to a ResultListener.
public final class TaskSuccessListener<T> implements k6.e_2 {
    public final ResultListener listener;

    public TaskSuccessListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(Object result) {
        // The value goes through unwrapped, so it reads as a success.
        listener.onResult(result);
    }
}
