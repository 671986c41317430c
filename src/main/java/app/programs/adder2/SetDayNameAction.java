package app.programs.adder2;

@gd.e_2(
        c = "com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexRepository$setDayName$1",
        f = "QuareRexRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetDayNameAction extends gd.h_2 implements ld.p_2 {
    public xd.d0_2 scope;
    public final QuareRexRepository repository;
    public final long id;
    public final String name;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((SetDayNameAction) (Object) a(p1, (ed.d_2) p2))
                .d(bd.j_2.a);
    }

    @Override
    public final ed.d_2<bd.j_2> a(final Object receiver, final ed.d_2<?> continuation) {
        md.j_2.e(continuation, "completion");
        final SetDayNameAction action = new SetDayNameAction(
                this.repository, this.id, this.name, continuation);
        action.scope = (xd.d0_2) receiver;
        return (ed.d_2<bd.j_2>) (ed.d_2) action;
    }

    @Override
    public final Object d(final Object result) {
        cc.t_2.v(result);
        this.repository.getProgramDayDao().setName(this.id, this.name);
        return bd.j_2.a;
    }

    public SetDayNameAction(
            final QuareRexRepository repository,
            final long id,
            final String name,
            final ed.d_2 continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.id = id;
        this.name = name;
    }
}
