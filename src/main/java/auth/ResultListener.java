package auth;

// Receives a value, or a kotlin.Result failure.
public interface ResultListener {
    /**
     * A failure arrives as the object ResultKt.createFailure returns, not as a thrown exception.
     */
    void onResult(Object result);
}
