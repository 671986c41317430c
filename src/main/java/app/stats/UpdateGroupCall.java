/*
 * Updates a SetGroup through setGroupDao.update of a SetRepository, from inside a two-argument
 * suspend lambda. invoke creates a fresh instance with create, which checks that the continuation
 * is non-null and stores the scope. It then runs that instance's invokeSuspend, which updates once
 * and completes with Unit.
 */
package app.stats;

import com.allelin.valdaro.dataModels.SetGroup;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.allelin.valdaro.database.SetRepository$updateGroup$2",
        f = "SetRepository.kt",
        l = {},
        m = "invokeSuspend")
public final class UpdateGroupCall extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public UpdateGroupCall(SetRepository setRepository, SetGroup group, Continuation completion) {
        super(2, completion);
        this.$setRepository = setRepository;
        this.$group = group;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The group passed to the constructor is sent to the DAO as is, with no null check on this
        // side.
        this.$setRepository.setGroupDao.update(this.$group);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Intrinsics.checkNotNullParameter((Object) completion, (String) "completion");
        UpdateGroupCall updateGroupCall = new UpdateGroupCall(this.$setRepository, this.$group, completion);
        updateGroupCall.p$ = (CoroutineScope) obj;
        return (Continuation) updateGroupCall;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unit is passed as the prior result, so the update always runs after the copy is built.
        return ((UpdateGroupCall) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CoroutineScope p$;
    public final SetRepository $setRepository;
    public final SetGroup $group;
}
