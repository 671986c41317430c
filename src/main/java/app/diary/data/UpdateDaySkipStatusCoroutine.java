package app.diary.data;

import com.allelin.valdaro.dataModels.SetData;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.allelin.valdaro.ui.diary.viewer.DiaryRepository$updateDaySkipStatus$1",
   f = "DiaryRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateDaySkipStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public kotlinx.coroutines.CoroutineScope coroutineScope;
   public final DiaryRepository repository;
   public final boolean skipped;
   public final org.threeten.bp.LocalDate exerciseId;

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each invocation runs a fresh copy built by create, so the captured fields are never shared
      // between runs.
      return ((UpdateDaySkipStatusCoroutine)(kotlin.coroutines.Continuation)this.create(value, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure carried in from resumption before any DAO work.
      ResultKt.throwOnFailure(result);
      List<SetData> sets;
      // skipped chooses which date query supplies the sets.
      if (this.skipped) {
         sets = this.repository.getSetDao().getByDate(this.exerciseId);
      } else {
         sets = this.repository.getSetDao().getSetsByDate(this.exerciseId);
      }
      DiaryRepository repository = this.repository;
      Intrinsics.checkNotNullExpressionValue(sets, "sets");
      // XOR with true negates, so the stored flag becomes the opposite of skipped: true writes
      // false, and false writes true.
      repository.updateSkipped(sets, this.skipped ^ true);
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      // Only the constructor arguments are carried over; the scope is attached to the new instance
      // afterwards.
      UpdateDaySkipStatusCoroutine coroutine = new UpdateDaySkipStatusCoroutine(this.repository, this.skipped, this.exerciseId, completion);
      coroutine.coroutineScope = (kotlinx.coroutines.CoroutineScope)value;
      return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)coroutine;
   }

   public UpdateDaySkipStatusCoroutine(DiaryRepository repository, boolean skipped, org.threeten.bp.LocalDate exerciseId, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.skipped = skipped;
      this.exerciseId = exerciseId;
   }
}
