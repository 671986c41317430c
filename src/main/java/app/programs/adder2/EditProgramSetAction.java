package app.programs.adder2;

import app.database.dao.ProgramSetDao;

import com.allelin.valdaro.dataModels.ProgramSetData;

@gd.e_2(
        c = "com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexRepository$editProgramSet$1",
        f = "QuareRexRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class EditProgramSetAction extends gd.h_2 implements ld.p_2 {
    public xd.d0_2 scope;
    public final QuareRexRepository repository;
    public final ProgramSetData set;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((EditProgramSetAction) (Object) a(p1, (ed.d_2) p2))
                .d(bd.j_2.a);
    }

    @Override
    public final ed.d_2<bd.j_2> a(final Object receiver, final ed.d_2<?> continuation) {
        md.j_2.e(continuation, "completion");
        final EditProgramSetAction action = new EditProgramSetAction(
                this.repository, this.set, continuation);
        action.scope = (xd.d0_2) receiver;
        return (ed.d_2<bd.j_2>) (ed.d_2) action;
    }

    @Override
    public final Object d(final Object result) {
        ProgramSetDao setDao;
        cc.t_2.v(result);
        final QuareRexRepository repository = this.repository;
        final ProgramSetData set = this.set;
        md.j_2.d(set, "set");
        setDao = repository.programSetDao;
        if (setDao == null) {
            md.j_2.j("programSetDao");
            throw null;
        }

        setDao.updateSet(set);
        return bd.j_2.a;
    }

    public EditProgramSetAction(
            final QuareRexRepository repository,
            final ProgramSetData set,
            final ed.d_2 continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.set = set;
    }
}
