/*
 * Fetches a count from setGroupDao.countGroups for one captured date and returns it as the result
 * of a suspend lambda over a SetRepository. invoke routes its scope and continuation through
 * create to a new instance. That instance's invokeSuspend boxes the int from the DAO into an
 * Integer so it fits the Object return type.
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
        c = "com.allelin.valdaro.database.SetRepository$getMaxGroupPositionByDate$2",
        f = "SetRepository.kt",
        l = {},
        m = "invokeSuspend")
public final class GetMaxGroupPositionByDateCall extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // The date is an org.threeten.bp.LocalDate stored as given, so a null date reaches the DAO
    // unchecked.
    public GetMaxGroupPositionByDateCall(SetRepository setRepository, org.threeten.bp.LocalDate date, Continuation completion) {
        super(2, completion);
        this.$setRepository = setRepository;
        this.$date = date;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The DAO value passes through with no offset. If countGroups returns 3, the caller
        // receives Integer 3 through invoke's Object result.
        return new Integer(this.$setRepository.setGroupDao.countGroups(this.$date));
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Intrinsics.checkNotNullParameter((Object) completion, (String) "completion");
        // The date reference is shared with the new instance rather than rebuilt.
        GetMaxGroupPositionByDateCall getMaxGroupPositionByDateCall = new GetMaxGroupPositionByDateCall(this.$setRepository, this.$date, completion);
        getMaxGroupPositionByDateCall.p$ = (CoroutineScope) obj;
        return (Continuation) getMaxGroupPositionByDateCall;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetMaxGroupPositionByDateCall) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CoroutineScope p$;
    public final SetRepository $setRepository;
    public final org.threeten.bp.LocalDate $date;
}
