package reflection.access;

import java.lang.reflect.AccessibleObject;

/**
 * <p>Implementation of AccessibilityHelper used when the reported version is below 9.</p>
 *
 */
public final class LegacyAccessibility extends AccessibilityHelper {

    /**
     * {@inheritDoc}
     */
    @Override
    public void makeAccessible(AccessibleObject accessible) {
        // Any SecurityException from setAccessible propagates to the caller uncaught.
        accessible.setAccessible(true);
    }
}
