/*
 * Deletes virtual days for a captured program id through virtualDayDao.deleteByProgramId of a
 * SetRepository, wrapped as a two-argument suspend lambda. Calling invoke with a scope and
 * continuation produces a fresh instance through create, which keeps the repository and id and
 * records the scope in p$. Its invokeSuspend then runs the delete straight through and completes
 * with Unit.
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
        c = "com.allelin.valdaro.database.SetRepository$deleteVirtualDaysByAddedProgramId$2",
        f = "SetRepository.kt",
        l = {},
        m = "invokeSuspend")
public final class DeleteVirtualDaysByAddedProgramIdCall extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // The id is stored as a long and later passed to the DAO without conversion.
    public DeleteVirtualDaysByAddedProgramIdCall(SetRepository setRepository, long addedProgramId, Continuation completion) {
        super(2, completion);
        this.$setRepository = setRepository;
        this.$addedProgramId = addedProgramId;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed $result is rethrown here, so the delete runs only on a successful resume, which
        // is what invoke supplies.
        ResultKt.throwOnFailure($result);
        this.$setRepository.virtualDayDao.deleteByProgramId(this.$addedProgramId);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Intrinsics.checkNotNullParameter((Object) completion, (String) "completion");
        DeleteVirtualDaysByAddedProgramIdCall deleteVirtualDaysByAddedProgramIdCall = new DeleteVirtualDaysByAddedProgramIdCall(this.$setRepository, this.$addedProgramId, completion);
        deleteVirtualDaysByAddedProgramIdCall.p$ = (CoroutineScope) obj;
        return (Continuation) deleteVirtualDaysByAddedProgramIdCall;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Calling invoke twice issues the delete twice with the same id.
        return ((DeleteVirtualDaysByAddedProgramIdCall) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CoroutineScope p$;
    public final SetRepository $setRepository;
    public final long $addedProgramId;
}
