/*
 * Reads the highest position from virtualDayDao.getMaxPosition and hands it back, boxed as an
 * Integer, from a suspend lambda that captures only a SetRepository. invoke uses create to build a
 * new instance bound to the given continuation and scope. It then runs that instance's
 * invokeSuspend, which queries once and returns without suspending.
 */
package app.stats;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.allelin.valdaro.database.SetRepository$getMaxVirtualDayPosition$2",
        f = "SetRepository.kt",
        l = {},
        m = "invokeSuspend")
public final class GetMaxVirtualDayPositionCall extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // Only the repository is captured, so every run issues the same query with no arguments.
    public GetMaxVirtualDayPositionCall(SetRepository setRepository, Continuation completion) {
        super(2, completion);
        this.$setRepository = setRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Boxed because invokeSuspend returns Object; callers unbox the int from the Integer.
        return new Integer(this.$setRepository.virtualDayDao.getMaxPosition());
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Intrinsics.checkNotNullParameter((Object) completion, (String) "completion");
        GetMaxVirtualDayPositionCall getMaxVirtualDayPositionCall = new GetMaxVirtualDayPositionCall(this.$setRepository, completion);
        getMaxVirtualDayPositionCall.p$ = (CoroutineScope) obj;
        return (Continuation) getMaxVirtualDayPositionCall;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetMaxVirtualDayPositionCall) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CoroutineScope p$;
    public final SetRepository $setRepository;
}
