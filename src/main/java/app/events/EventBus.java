/*
 * Subscribes a handler to one event class, paired with an executor.
 */
package app.events;

import java.util.concurrent.Executor;

public interface EventBus {

    <T> void subscribe(final Class<T> type, final Executor executor, final Subscriber<? super T> subscriber);
}
