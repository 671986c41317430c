/*
 * Stores a SetData through setDao.insert of a SetRepository and returns the resulting long, boxed
 * as a Long, from a two-argument suspend lambda. Each call to invoke builds a fresh instance
 * through create and runs its invokeSuspend. That method first rethrows any failed incoming result
 * and then inserts.
 */
package app.stats;

import com.allelin.valdaro.dataModels.SetData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.allelin.valdaro.database.SetRepository$insertSet$2",
        f = "SetRepository.kt",
        l = {},
        m = "invokeSuspend")
public final class InsertSetCall extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // super receives 2 as the lambda's arity, along with the completion that will get the final
    // result.
    public InsertSetCall(SetRepository setRepository, SetData data, Continuation completion) {
        super(2, completion);
        this.$setRepository = setRepository;
        this.$data = data;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The DAO's long is returned as is, boxed for the Object return type.
        return new Long(this.$setRepository.setDao.insert(this.$data));
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Intrinsics.checkNotNullParameter((Object) completion, (String) "completion");
        // The same data object is shared with the copy, not duplicated.
        InsertSetCall insertSetCall = new InsertSetCall(this.$setRepository, this.$data, completion);
        insertSetCall.p$ = (CoroutineScope) obj;
        return (Continuation) insertSetCall;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InsertSetCall) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CoroutineScope p$;
    public final SetRepository $setRepository;
    public final SetData $data;
}
