/*
 * Failure listener that wraps the exception in a Kotlin Result failure for a ResultCallback, whose
 * success values arrive as LocalDateTime, so receivers check the type.
 */
package app.backup;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class MetadataFailureForwarder implements k6.d_2 {
    public final ResultCallback callback;

    public MetadataFailureForwarder(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void b(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Object result1 = ResultKt.createFailure(e);
        this.callback.onResult(result1);
    }
}
