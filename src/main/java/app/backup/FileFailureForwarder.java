/*
 * Failure listener that wraps the exception in a Kotlin Result failure, letting FileCallback
 * receivers tell it apart from the File sent on success.
 */
package app.backup;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileFailureForwarder implements k6.d_2 {
    public final FileCallback callback;

    public FileFailureForwarder(FileCallback fileCallback) {
        this.callback = fileCallback;
    }

    @Override
    public final void b(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Object result1 = ResultKt.createFailure(e);
        this.callback.onValue(result1);
    }
}
