/*
 * Holds one process-wide atomic flag, which starts false.
 */
package app.assets;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadFlags
{
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
