/*
 * Counts programs in one ProgramCategory through programDao.countByCategory of a GroupDao, and
 * returns that count from a suspend lambda. Each invoke clones the lambda through create, keeping
 * the repository and category and saving the scope in p$. The clone's invokeSuspend returns the
 * count boxed in an Integer after a single DAO call.
 */
package app.stats;

import com.allelin.valdaro.dataModels.ProgramCategory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.allelin.valdaro.database.ProgramRepository$getProgramCountByCategory$2",
        f = "ProgramRepository.kt",
        l = {},
        m = "invokeSuspend")
public final class GetProgramCountByCategoryCall extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public GetProgramCountByCategoryCall(GroupDao repository, ProgramCategory category, Continuation completion) {
        super(2, completion);
        this.$repository = repository;
        // The category is stored as given, so a null category is passed on to the DAO unchecked.
        this.$category = category;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The int count is boxed so it can travel through the Object result of invokeSuspend and
        // invoke.
        return new Integer(this.$repository.programDao.countByCategory(this.$category));
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Intrinsics.checkNotNullParameter((Object) completion, (String) "completion");
        GetProgramCountByCategoryCall getProgramCountByCategoryCall = new GetProgramCountByCategoryCall(this.$repository, this.$category, completion);
        getProgramCountByCategoryCall.p$ = (CoroutineScope) obj;
        return (Continuation) getProgramCountByCategoryCall;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Passing Unit lets throwOnFailure pass, so the outcome is the count or whatever the DAO
        // throws.
        return ((GetProgramCountByCategoryCall) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CoroutineScope p$;
    public final GroupDao $repository;
    public final ProgramCategory $category;
}
