/*
 * Coroutine body that numbers a date's groups in the order groupDao returns them;
 * DiaryItemCallback runs it on a new scope over the mover's dispatcher. create copies mover and
 * date into a fresh instance bound to the given continuation and keeps the scope. invoke creates
 * that instance and runs invokeSuspend on it straight away. The body has no suspension points: one
 * read through groupDao, positions set in memory, then one updateAll.
 */
package app.diary.data;

import com.allelin.valdaro.dataModels.SetGroup;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.threeten.bp.LocalDate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * Renumbers the group positions of the given date starting at 1 and saves the groups.
 */
@DebugMetadata(c = "com.allelin.valdaro.ui.diary.viewer.DiaryItemMover$checkGroupPositions$1", f = "DiaryItemMover.kt", l = {}, m = "invokeSuspend")
public final class CheckGroupPositionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final DiaryItemMover mover;
    public final LocalDate date;

    public CheckGroupPositionsCoroutine(DiaryItemMover diaryItemMover, LocalDate localDate, Continuation continuation) {
        super(2, continuation);
        this.mover = diaryItemMover;
        this.date = localDate;
    }

    @Override // gd.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        CheckGroupPositionsCoroutine checkGroupPositionsCoroutine = new CheckGroupPositionsCoroutine(this.mover, this.date, continuation);
        checkGroupPositionsCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) checkGroupPositionsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckGroupPositionsCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // gd.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result resumed into this coroutine is a failure, before any database
        // access.
        ResultKt.throwOnFailure(obj);
        List<SetGroup> setGroups = this.mover.groupDao.getGroupsByDate(this.date);
        // Positions start at 1 and follow list order, so three groups get 1, 2 and 3; an empty
        // list still reaches updateAll as an empty list.
        int i = 1;
        for (SetGroup setGroup : setGroups) {
            SetGroup setGroup2 = setGroup;
            Intrinsics.checkNotNullExpressionValue(setGroup2, "group");
            setGroup2.setGroupPosition(i);
            i++;
        }
        // All groups are written in a single updateAll call after every position is set.
        this.mover.groupDao.updateAll(setGroups);
        return Unit.INSTANCE;
    }
}
