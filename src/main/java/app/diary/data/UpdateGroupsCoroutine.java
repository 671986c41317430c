package app.diary.data;

import java.util.List;

@gd.e_2(
   c = "com.allelin.valdaro.ui.diary.viewer.DiaryRepository$updateGroups$1",
   f = "DiaryRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateGroupsCoroutine extends gd.h_2 implements ld.p_2 {
   public xd.d0_2 coroutineScope;
   public final DiaryRepository repository;
   public final List groups;

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((UpdateGroupsCoroutine)(ed.d_2)this.a(value, (ed.d_2)completion)).d(bd.j_2.a);
   }

   @Override
   public final Object d(Object result) {
      cc.t_2.v(result);
      this.repository.getGroupDao().updateAll(this.groups);
      return bd.j_2.a;
   }

   @Override
   public final ed.d_2<bd.j_2> a(Object value, ed.d_2<?> completion) {
      md.j_2.e(completion, "completion");
      UpdateGroupsCoroutine coroutine = new UpdateGroupsCoroutine(this.repository, this.groups, completion);
      coroutine.coroutineScope = (xd.d0_2)value;
      return (ed.d_2<bd.j_2>)(ed.d_2)coroutine;
   }

   public UpdateGroupsCoroutine(DiaryRepository repository, List groups, ed.d_2 continuation) {
      super(2, continuation);
      this.repository = repository;
      this.groups = groups;
   }
}
