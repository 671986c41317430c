// Stand-in for Play services' com.google.android.gms.tasks.TaskCompletionSource under its obfuscated name k6.i_2
// (a = getTask(); b = setResult, c = setException).
package k6;

public final class i_2<T> {
    public final s_2 a = new s_2();

    public void b(T result) {
        a.complete(result, null);
    }

    public void c(Exception exception) {
        // A null exception here completes the task as a success, whereas Play services throws on
        // null.
        a.complete(null, exception);
    }
}
