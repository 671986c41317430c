package app.auth;

/**
 * A holder class that keeps reference of a {@link AuthApiCall} and its associated timeout.
 */
public final class TaskEntry {
  public final long timeout;
  // The task itself.
  public final AuthApiCall call;

  public TaskEntry(AuthApiCall call, long timeout) {
    this.call = call;
    this.timeout = timeout;
  }
}
