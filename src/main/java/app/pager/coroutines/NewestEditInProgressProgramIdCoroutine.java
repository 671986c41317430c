/*
 * A suspend lambda whose body returns programDao.count(), boxed as a Long, as the coroutine's
 * result. create and invoke each build a new instance bound to the same repository and the given
 * continuation, and store the scope in p$. invoke then runs the body at once. There are no
 * suspension points, so the debug metadata lists no labels.
 */
package app.pager.coroutines;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerRepository$getNewestEditInProgressProgramId$2", f = "QuareRexPagerRepository.kt", l = {}, m = "invokeSuspend")
public final class NewestEditInProgressProgramIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        // The launching scope. It is stored but not read by the body.
        public CoroutineScope p$;

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows a failed resume result before the DAO is queried.
            ResultKt.throwOnFailure(result);
            // invokeSuspend returns Object, so the count is boxed. new Long allocates a fresh box
            // on each call.
            return new Long(repository.programDao.count());
        }

        @Override
        public final Object invoke(Object p1, Object completion) {
            Continuation p2 = (Continuation) completion;
            Intrinsics.checkNotNullParameter(p2, "completion");
            NewestEditInProgressProgramIdCoroutine coroutine = new NewestEditInProgressProgramIdCoroutine(repository, p2);
            coroutine.p$ = (CoroutineScope) p1;
            return coroutine.invokeSuspend(Unit.INSTANCE);
        }

        public final QuareRexPagerRepository repository;

        public NewestEditInProgressProgramIdCoroutine(QuareRexPagerRepository $this, Continuation completion) {
            // Arity 2 matches the scope and continuation pair of Function2.
            super(2, completion);
            repository = $this;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            Continuation continuation = new NewestEditInProgressProgramIdCoroutine(repository, completion);
            NewestEditInProgressProgramIdCoroutine coroutine = (NewestEditInProgressProgramIdCoroutine) continuation;
            coroutine.p$ = (CoroutineScope) value;
            return coroutine;
        }
    }
