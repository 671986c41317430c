/*
 * Suspend body that writes a captured list of groups to the repository's group DAO in one
 * updateAll call. invoke builds a fresh copy through create, binding the scope, then runs
 * invokeSuspend on that copy with Unit. The body has no suspension points, so it finishes in that
 * single run and returns Unit.
 */
package app.diary.data;

import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.allelin.valdaro.ui.diary.viewer.DiaryRepository$updateGroups$1",
   f = "DiaryRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateGroupsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Set by create from the first invoke argument; invokeSuspend does not read it.
   public kotlinx.coroutines.CoroutineScope coroutineScope;
   public final DiaryRepository repository;
   public final List groups;

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((UpdateGroupsCoroutine)(kotlin.coroutines.Continuation)this.create(value, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed value carries a failure, so a failed resume never reaches the DAO
      // write.
      ResultKt.throwOnFailure(result);
      this.repository.getGroupDao().updateAll(this.groups);
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      // Each call makes a new instance that shares the same repository and the same list
      // reference.
      UpdateGroupsCoroutine coroutine = new UpdateGroupsCoroutine(this.repository, this.groups, completion);
      coroutine.coroutineScope = (kotlinx.coroutines.CoroutineScope)value;
      return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)coroutine;
   }

   public UpdateGroupsCoroutine(DiaryRepository repository, List groups, kotlin.coroutines.Continuation continuation) {
      // Arity 2 matches the scope and continuation arguments taken by invoke.
      super(2, continuation);
      this.repository = repository;
      this.groups = groups;
   }
}
