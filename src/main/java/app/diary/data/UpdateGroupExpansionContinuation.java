/*
 * Coroutine body that sets the expanded flag of every set group on one date to the same value. It
 * loads that date's groups from the mover's group DAO, changes each one in memory and writes the
 * whole list back. create binds the captured mover, date and value to a fresh instance with the
 * scope, invoke runs it, and invokeSuspend has no suspension point.
 */
package app.diary.data;

import com.allelin.valdaro.dataModels.SetGroup;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: DiaryItemMover.kt */
@DebugMetadata(c = "com.allelin.valdaro.ui.diary.viewer.DiaryItemMover$updateGroupExpansionStatusForAllGroups$1", f = "DiaryItemMover.kt", l = {}, m = "invokeSuspend")
public final class UpdateGroupExpansionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final org.threeten.bp.LocalDate $date;
    public final boolean $newValue;

    public final DiaryItemMover mover;
    public CoroutineScope scope;

    public UpdateGroupExpansionContinuation(DiaryItemMover diaryItemMover, org.threeten.bp.LocalDate date, boolean z, Continuation dVar) {
        super(2, dVar);
        this.mover = diaryItemMover;
        this.$date = date;
        this.$newValue = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        UpdateGroupExpansionContinuation updateGroupExpansionContinuation = new UpdateGroupExpansionContinuation(this.mover, this.$date, this.$newValue, dVar);
        updateGroupExpansionContinuation.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) updateGroupExpansionContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object dVar) {
        return ((UpdateGroupExpansionContinuation) (Continuation) create(obj, (Continuation) dVar)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DiaryItemMover diaryItemMover = this.mover;
        // The returned list is used directly, so it must be non-null. An empty list leads to an
        // updateAll call with no rows.
        List byDate = diaryItemMover.groupDao.getByDate(this.$date);
        Iterator it = byDate.iterator();
        // Example: with newValue false, three groups, two expanded and one collapsed, all end up
        // collapsed, and all three are written back.
        while (it.hasNext()) {
            ((SetGroup) it.next()).setExpanded(this.$newValue);
        }
        diaryItemMover.groupDao.updateAll(byDate);
        return Unit.INSTANCE;
    }
}
