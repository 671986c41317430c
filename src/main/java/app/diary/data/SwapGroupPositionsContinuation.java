/*
 * Coroutine body that exchanges the positions of two set groups and saves both. create rebinds the
 * captured mover and groups to a fresh instance with the given scope, and invoke runs it.
 * invokeSuspend completes without suspending.
 */
package app.diary.data;

import com.allelin.valdaro.dataModels.SetGroup;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: DiaryItemMover.kt */
@DebugMetadata(c = "com.allelin.valdaro.ui.diary.viewer.DiaryItemMover$swapGroupPositions$2", f = "DiaryItemMover.kt", l = {}, m = "invokeSuspend")
public final class SwapGroupPositionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SetGroup $first;

    public final SetGroup $second;
    public final DiaryItemMover mover;
    public CoroutineScope scope;

    public SwapGroupPositionsContinuation(DiaryItemMover diaryItemMover, SetGroup setGroup, SetGroup setGroup2, Continuation dVar) {
        super(2, dVar);
        this.mover = diaryItemMover;
        this.$first = setGroup;
        this.$second = setGroup2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        SwapGroupPositionsContinuation swapGroupPositionsContinuation = new SwapGroupPositionsContinuation(this.mover, this.$first, this.$second, dVar);
        swapGroupPositionsContinuation.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) swapGroupPositionsContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object dVar) {
        return ((SwapGroupPositionsContinuation) (Continuation) create(obj, (Continuation) dVar)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The first group's position is saved before it is overwritten; without this, both groups
        // would end up with the second group's position.
        int position = this.$first.getGroupPosition();

        final SetGroup setGroup = this.$first;

        SetGroup setGroup2 = this.$second;
        // Example: a first group at position 2 and a second at position 5 end at 5 and 2. The
        // passed SetGroup objects are changed in place, so callers holding them see the new
        // positions.
        setGroup.setGroupPosition(setGroup2.getGroupPosition());
        setGroup2.setGroupPosition(position);

        DiaryItemMover diaryItemMover = this.mover;

        // Both rows are written to the DAO in a single updateAll call.
        diaryItemMover.groupDao.updateAll(CollectionsKt.listOf(new SetGroup[]{this.$first, this.$second}));

        return Unit.INSTANCE;
    }
}
