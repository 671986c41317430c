package app.melvinix;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

/**
 * Static helpers for coroutine exception handling and Hilt component lookup.
 */
public class CoroutineHelper {

    public CoroutineHelper() {}

    /**
     * Passes the exception to the context's handler, falling back to the default handling
     * when there is no handler or the handler itself fails.
     */
    static public final void handleCoroutineException(final CoroutineContext context, final Throwable exception) {
        try {
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (final Throwable handlerException) {
            RuntimeException wrapped;
            // If the handler rethrew the same exception, it is passed on unchanged. Otherwise the
            // handler's failure becomes the cause and the original is attached as suppressed, so
            // neither is lost.
            if (exception != handlerException) {
                wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                ExceptionsKt.addSuppressed(wrapped, exception);
                CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, wrapped);
            } else {
                CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
            }
            return;
        }
        // Reached only when the context holds no CoroutineExceptionHandler.
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }

    /**
     * Returns the component as the given type, unwrapping component managers until a component is reached.
     */
    public static <T> T castComponent(final Object component, final Class<T> componentType) {
        // A manager's component may itself be a manager, so unwrapping recurses until a
        // GeneratedComponent appears. Any other holder throws IllegalStateException.
        if (component instanceof GeneratedComponent) {
            return componentType.cast(component);
        } else if (!(component instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", component.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
        } else {
            return castComponent(((GeneratedComponentManager) component).generatedComponent(), componentType);
        }
    }
}
