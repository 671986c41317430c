/*
 * Moves one diary set a step up or down, as a coroutine body. Inside its group, the set swaps
 * positions with its neighbour and both are saved together. At the group's first or last position,
 * it instead moves into the adjacent group on the same date, found by group position.
 * DiaryItemMover then reloads one group's sets. create and invoke build fresh instances that carry
 * the same mover and params.
 */
package app.diary.data;

import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.utils.Direction;

import app.diary.viewmodel.SetMovementData;
import app.model.SetGroupWithSets;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.allelin.valdaro.ui.diary.viewer.DiaryItemMover$moveSet$1", f = "DiaryItemMover.kt", l = {}, m = "invokeSuspend")
public final class MoveSetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope p$;
    public final DiaryItemMover mover;
    // Carries the set, its group, the group size and the direction of the move.
    public final SetMovementData params;

    @Override
    public final Object invokeSuspend(Object obj) {
        Direction up = Direction.UP;
        // Rethrows if the coroutine was resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure(obj);
        DiaryItemMover mover = this.mover;
        SetMovementData params = this.params;
        SetData setData = params.set;
        int groupSize = params.groupSize;
        Direction direction = params.direction;
        int firstPosition = 1;
        // Positions are 1-based. A set is at the edge when moving UP from position 1 or DOWN from
        // position groupSize; for example, in a 3-set group, the set at position 3 moving DOWN
        // leaves the group.
        boolean atGroupEdge = direction == up && setData.getPosition() == 1
                || direction == Direction.DOWN && setData.getPosition() == groupSize;
        if (!atGroupEdge) {
            // swap with the neighbouring set inside the same group
            List sets = mover.setDao.getByGroup(params.group.getGroupId());
            Intrinsics.checkNotNullExpressionValue(sets, "sets");
            Iterator iterator = sets.iterator();
            Object found;
            SetData candidate;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                candidate = (SetData) found;
                Intrinsics.checkNotNullExpressionValue(candidate, "it");
            } while (candidate.getId() != params.set.getId());
            SetData movedSet = (SetData) found;
            if (movedSet != null) {
                try {
                    int index = sets.indexOf(movedSet);
                    // The neighbour is the previous list entry for UP and the next one for DOWN.
                    // Example: with positions 1, 2 and 3, moving the set at 2 UP swaps it with
                    // entry 0, so it takes position 1 and the other set takes 2.
                    SetData setToSwap = (SetData) (params.direction == up ? sets.get(index - 1) : sets.get(index + 1));
                    Intrinsics.checkNotNullExpressionValue(setToSwap, "setToSwap");
                    int position = movedSet.getPosition();
                    movedSet.setPosition(setToSwap.getPosition());
                    setToSwap.setPosition(position);
                    // Both changed sets are written in a single updateAll call.
                    mover.setDao.updateAll(CollectionsKt.listOf(new SetData[]{movedSet, setToSwap}));
                } catch (IndexOutOfBoundsException e) {
                    // no neighbouring set in that direction
                }
            }
        } else {
            // move the set into the adjacent group
            int targetPosition = params.direction == up ? params.group.getGroupPosition() - 1 : params.group.getGroupPosition() + 1;
            // The target group has a group position one lower for UP or one higher for DOWN, on
            // the same date; if the DAO returns null, nothing is changed.
            SetGroupWithSets targetGroup = mover.groupDao.getByDateAndIndex(params.group.getDate(), targetPosition);
            if (targetGroup != null) {
                SetData movedSet = params.set;
                Direction moveDirection = params.direction;
                long oldGroupId = movedSet.getSetGroupId();
                SetGroup setGroup = targetGroup.group;
                Intrinsics.checkNotNullExpressionValue(setGroup, "group.setGroup");
                movedSet.setSetGroupId(setGroup.getGroupId());
                // Moving UP appends the set after the target's sets, so a target with 4 sets gives
                // position 5. Moving DOWN places it at position 1, and the target's other sets are
                // not renumbered here.
                movedSet.setPosition(moveDirection == up ? 1 + targetGroup.sets.size() : firstPosition);
                mover.setDao.update(movedSet);
                int groupIdToReload;
                // Moving UP reloads the old group's sets, moving DOWN the target group's; the long
                // group id is narrowed to int for loadSets.
                if (moveDirection == up) {
                    groupIdToReload = (int) oldGroupId;
                } else {
                    SetGroup newGroup = targetGroup.group;
                    Intrinsics.checkNotNullExpressionValue(newGroup, "group.setGroup");
                    groupIdToReload = newGroup.getGroupId();
                }
                mover.loadSets(groupIdToReload);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        MoveSetContinuation continuation = new MoveSetContinuation(this.mover, this.params, completion);
        continuation.p$ = (CoroutineScope) obj;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    public MoveSetContinuation(final DiaryItemMover mover, final SetMovementData params, final Continuation completion) {
        super(2, completion);
        this.mover = mover;
        this.params = params;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        MoveSetContinuation continuation = new MoveSetContinuation(this.mover, this.params, completion);
        continuation.p$ = (CoroutineScope) obj;
        return (Continuation<kotlin.Unit>) (Continuation) continuation;
    }
}
