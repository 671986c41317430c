/*
 * A suspend lambda whose body asks the program DAO whether an edit-in-progress program exists and
 * returns that answer as the coroutine's result. create and invoke each build a new instance bound
 * to the same repository and the given continuation, and store the scope in p$. invoke then runs
 * the body at once. The body has no suspension points, which is why the debug metadata lists no
 * labels.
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

@DebugMetadata(c = "com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerRepository$editInProgressProgramFound$2", f = "QuareRexPagerRepository.kt", l = {}, m = "invokeSuspend")
public final class EditInProgressProgramFoundCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        // The scope the lambda was started in. The body stores it but never reads it.
        public CoroutineScope p$;
        @Override
        public final Object invokeSuspend(Object result) {
            // If the coroutine was resumed with a failure, this rethrows it before the DAO is
            // touched.
            ResultKt.throwOnFailure(result);
            // The DAO call runs on whatever thread the caller's coroutine context gives.
            return repository.programDao.editInProgressProgramExists();

        }

        @Override
        public final Object invoke(Object p1, Object completion) {
            Continuation p2 = (Continuation) completion;
            Intrinsics.checkNotNullParameter(p2, "completion");
            EditInProgressProgramFoundCoroutine coroutine = new EditInProgressProgramFoundCoroutine(repository, p2);
            coroutine.p$ = (CoroutineScope) p1;
            return coroutine.invokeSuspend(Unit.INSTANCE);
        }

        public final QuareRexPagerRepository repository;

        public EditInProgressProgramFoundCoroutine(QuareRexPagerRepository $this, Continuation completion) {
            // Arity 2 matches the scope and continuation pair of Function2.
            super(2, completion);
            repository = $this;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            Continuation continuation = new EditInProgressProgramFoundCoroutine(repository, completion);
            EditInProgressProgramFoundCoroutine coroutine = (EditInProgressProgramFoundCoroutine) continuation;
            coroutine.p$ = (CoroutineScope) value;
            return coroutine;
        }
    }
