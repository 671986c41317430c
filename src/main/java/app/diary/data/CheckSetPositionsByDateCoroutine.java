/*
 * Coroutine body that walks the groups stored for one date. For each superset group it reorders
 * the sets with the mover's setOrderer and writes them back through setDao. The sets of every
 * group are loaded through mover.loadSets by group id, but only superset groups are changed.
 * create binds mover and date to a new instance with the given continuation and keeps the scope,
 * and invoke runs invokeSuspend on that instance at once. The body never suspends.
 */
package app.diary.data;

import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import app.database.dao.SetDao;
import app.di.SetOrderer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.threeten.bp.LocalDate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@DebugMetadata(c = "com.allelin.valdaro.ui.diary.viewer.DiaryItemMover$checkSetPositionsByDate$1", f = "DiaryItemMover.kt", l = {}, m = "invokeSuspend")
public final class CheckSetPositionsByDateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final DiaryItemMover mover;
    public final LocalDate date;

    public CheckSetPositionsByDateCoroutine(DiaryItemMover diaryItemMover, LocalDate localDate, Continuation continuation) {
        super(2, continuation);
        this.mover = diaryItemMover;
        this.date = localDate;
    }

    @Override // gd.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        CheckSetPositionsByDateCoroutine checkSetPositionsByDateCoroutine = new CheckSetPositionsByDateCoroutine(this.mover, this.date, continuation);
        checkSetPositionsByDateCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) checkSetPositionsByDateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckSetPositionsByDateCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // gd.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the groups are read.
        ResultKt.throwOnFailure(obj);
        
        List<SetGroup> setGroups = this.mover.groupDao.getGroupsByDate(this.date);
        for (SetGroup setGroup : setGroups) {
            SetGroup group1 = setGroup;
            Intrinsics.checkNotNullExpressionValue(group1, "group");
            
            List<SetData> sets = this.mover.loadSets(group1.getGroupId());
            if (group1.isSupersetGroup()) {
                /// Superset groups get their sets reordered by the superset manager.
                DiaryItemMover mover1 = this.mover;
                SetDao setDao = mover1.setDao;
                SetOrderer supersetManager = mover1.setOrderer;
                if (supersetManager != null) {
                    // toMutableList hands reorderByExercise a new mutable list, so the loaded list
                    // itself is not passed in.
                    List setsInOrder = supersetManager.reorderByExercise(CollectionsKt.toMutableList(sets));
                    
                    /// Save the reordered sets
                    setDao.updateAll(setsInOrder);
                } else {
                    // A null setOrderer throws at the first superset group reached. Superset
                    // groups handled earlier keep their saved order, and later groups are skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("supersetManager");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
