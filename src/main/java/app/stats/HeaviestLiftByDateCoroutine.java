/*
 * Follows the Kotlin suspend-lambda protocol: invoke calls create to make a fresh copy bound to
 * the scope and completion, then runs invokeSuspend once. The body has no suspension points, so it
 * finishes in that single call and returns the DAO's maximum weight boxed as a Double.
 */
package app.stats;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import org.threeten.bp.LocalDate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Suspend body that looks up the heaviest lift of an exercise before a given date.
@DebugMetadata(c = "com.allelin.valdaro.database.StatsRepository$getHeaviestLiftByExerciseIdBeforeDate$2", f = "StatsRepository.kt", l = {}, m = "invokeSuspend")
public final class HeaviestLiftByDateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalDate $date;

    public final long $exerciseId;

    public final StatsRepository repository;
    public CoroutineScope scope;

    public HeaviestLiftByDateCoroutine(StatsRepository repository, long exerciseId, LocalDate date, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.$exerciseId = exerciseId;
        this.$date = date;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value passed in carries a failure, before any query runs.
        ResultKt.throwOnFailure(result);
        // A plain blocking DAO call, so it runs on whatever thread the caller's dispatcher
        // supplies.
        double heaviestLift = this.repository.getSetDao().getMaxWeight(this.$exerciseId, this.$date);
        return new Double(heaviestLift);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        StatsRepository repository = this.repository;
        long exerciseId = this.$exerciseId;
        LocalDate date = this.$date;
        // Each call builds a new instance carrying the same repository, id and date. The receiver
        // therefore serves only as a template, and its own scope field stays unset.
        HeaviestLiftByDateCoroutine coroutine = new HeaviestLiftByDateCoroutine(repository, exerciseId, date, completion);
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HeaviestLiftByDateCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
