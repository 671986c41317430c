/*
 * A suspend lambda that adds a group to a day. When invoked as a coroutine body, it builds an
 * AddGroupToDayCoroutine from the day id, week and rest time and runs it with the scope and
 * continuation it received.
 */
package app.programs.adder2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/** Adds a new group at the end of a day. */
public final class AddGroupAction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final QuareRexRepository repository;
    public final long dayId;
    public final int week;
    public final long restTime;

    public AddGroupAction(QuareRexRepository repository, long dayId, int week, long restTime, Continuation completion) {
        super(2);
        this.repository = repository;
        this.dayId = dayId;
        this.week = week;
        this.restTime = restTime;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A new job object is created on each invoke, and whatever the job's run returns becomes
        // this lambda's result.
        return new AddGroupToDayCoroutine(repository, dayId, week, restTime).run((CoroutineScope) scope, (Continuation) completion);
    }
}
