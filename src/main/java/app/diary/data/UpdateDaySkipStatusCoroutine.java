package app.diary.data;

import com.allelin.valdaro.dataModels.SetData;

import java.util.List;

@gd.e_2(
   c = "com.allelin.valdaro.ui.diary.viewer.DiaryRepository$updateDaySkipStatus$1",
   f = "DiaryRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateDaySkipStatusCoroutine extends gd.h_2 implements ld.p_2 {
   public xd.d0_2 coroutineScope;
   public final DiaryRepository repository;
   public final boolean skipped;
   public final he.h_2 exerciseId;

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((UpdateDaySkipStatusCoroutine)(ed.d_2)this.a(value, (ed.d_2)completion)).d(bd.j_2.a);
   }

   @Override
   public final Object d(Object result) {
      cc.t_2.v(result);
      List<SetData> sets;
      if (this.skipped) {
         sets = this.repository.getSetDao().getSkippedSetsByDate(this.exerciseId);
      } else {
         sets = this.repository.getSetDao().getSetsByDate(this.exerciseId);
      }
      DiaryRepository repository = this.repository;
      md.j_2.d(sets, "sets");
      DiaryRepository.updateSkipped(repository, sets, this.skipped ^ true);
      return bd.j_2.a;
   }

   @Override
   public final ed.d_2<bd.j_2> a(Object value, ed.d_2<?> completion) {
      md.j_2.e(completion, "completion");
      UpdateDaySkipStatusCoroutine coroutine = new UpdateDaySkipStatusCoroutine(this.repository, this.skipped, this.exerciseId, completion);
      coroutine.coroutineScope = (xd.d0_2)value;
      return (ed.d_2<bd.j_2>)(ed.d_2)coroutine;
   }

   public UpdateDaySkipStatusCoroutine(DiaryRepository repository, boolean skipped, he.h_2 exerciseId, ed.d_2 continuation) {
      super(2, continuation);
      this.repository = repository;
      this.skipped = skipped;
      this.exerciseId = exerciseId;
   }
}
