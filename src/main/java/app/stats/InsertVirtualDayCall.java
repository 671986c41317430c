/*
 * Inserts a VirtualDay through virtualDayDao.insertDay of a SetRepository and returns the DAO's
 * long result as a Long from a suspend lambda. invoke hands off to create for a new instance
 * carrying the same repository and day. It then runs that instance's invokeSuspend, which performs
 * the insert in one step.
 */
package app.stats;

import app.model.VirtualDay;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.allelin.valdaro.database.SetRepository$insertVirtualDay$2",
        f = "SetRepository.kt",
        l = {},
        m = "invokeSuspend")
public final class InsertVirtualDayCall extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public InsertVirtualDayCall(SetRepository setRepository, VirtualDay virtualDay, Continuation completion) {
        super(2, completion);
        this.$setRepository = setRepository;
        this.$virtualDay = virtualDay;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The DAO method called here is insertDay. Its long result is boxed because invokeSuspend
        // returns Object.
        return new Long(this.$setRepository.virtualDayDao.insertDay(this.$virtualDay));
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Intrinsics.checkNotNullParameter((Object) completion, (String) "completion");
        // The copy keeps the same VirtualDay reference as this instance.
        InsertVirtualDayCall insertVirtualDayCall = new InsertVirtualDayCall(this.$setRepository, this.$virtualDay, completion);
        insertVirtualDayCall.p$ = (CoroutineScope) obj;
        return (Continuation) insertVirtualDayCall;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InsertVirtualDayCall) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CoroutineScope p$;
    public final SetRepository $setRepository;
    public final VirtualDay $virtualDay;
}
