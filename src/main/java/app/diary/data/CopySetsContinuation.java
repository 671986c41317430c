/*
 * Copies a list of sets into another group as a Kotlin coroutine body. create binds a fresh
 * instance to the given scope, and invoke runs it at once. invokeSuspend has no suspension point
 * and inserts one new row per source set through the repository's set DAO.
 */
package app.diary.data;

import com.allelin.valdaro.dataModels.SetData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: DiaryRepository.kt */
@DebugMetadata(c = "com.allelin.valdaro.ui.diary.viewer.DiaryRepository$copySets$2", f = "DiaryRepository.kt", l = {}, m = "invokeSuspend")
public final class CopySetsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $newGroupId;

    // A raw List: every element must be a SetData, or the loop's cast fails.
    public final List $sets;

    public final DiaryRepository repository;
    public CoroutineScope scope;

    public CopySetsContinuation(DiaryRepository diaryRepository, List list, long j2, Continuation dVar) {
        super(2, dVar);
        this.repository = diaryRepository;
        this.$sets = list;
        this.$newGroupId = j2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        CopySetsContinuation copySetsContinuation = new CopySetsContinuation(this.repository, this.$sets, this.$newGroupId, dVar);
        copySetsContinuation.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) copySetsContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object dVar) {
        return ((CopySetsContinuation) (Continuation) create(obj, (Continuation) dVar)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Example: three sets at positions 1, 2 and 3, copied with newGroupId 9, give three
        // inserts at positions 1, 2 and 3 in group 9. An empty list inserts nothing.
        for (SetData next : (List<SetData>) this.$sets) {
            SetData setData = new SetData(next.getReps(), next.getWeight(), next.getExerciseId(), next.getPosition(), this.$newGroupId);
            // The AMRAP flag is not a constructor argument, so it is copied onto the new set
            // separately.
            setData.setAmrap(next.isAmrap());
            this.repository.getSetDao().insert(setData);
        }
        return Unit.INSTANCE;
    }
}
