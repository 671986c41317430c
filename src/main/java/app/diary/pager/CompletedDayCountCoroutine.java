package app.diary.pager;

@gd.e_2(c = "com.allelin.valdaro.ui.diary.pager.DiaryPagerRepository$getCompletedDayCount$2", f = "DiaryPagerRepository.kt", l = {}, m = "invokeSuspend")
public final class CompletedDayCountCoroutine extends gd.h_2 implements ld.p_2 {

    public xd.d0_2 scope;
    public final DiaryPagerRepository repository;

    @Override
    public final Object d(Object obj) {
        cc.t_2.v(obj);
        return new Integer(this.repository.getGroupDao().count());
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ed.d_2 completion = (ed.d_2) continuation;
        md.j_2.e(completion, "completion");
        DiaryPagerRepository repository;
        new CompletedDayCountCoroutine(repository = this.repository, completion).scope = (xd.d0_2) obj;
        cc.t_2.v(bd.j_2.a);
        return new Integer(repository.getGroupDao().count());
    }

    public CompletedDayCountCoroutine(DiaryPagerRepository repository, ed.d_2 completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final ed.d_2 a(Object obj, ed.d_2 completion) {
        md.j_2.e(completion, "completion");
        CompletedDayCountCoroutine coroutine = new CompletedDayCountCoroutine(this.repository, completion);
        coroutine.scope = (xd.d0_2) obj;
        return coroutine;
    }
}
