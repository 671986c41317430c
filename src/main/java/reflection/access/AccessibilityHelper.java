package reflection.access;

import java.lang.reflect.AccessibleObject;

import reflection.VersionInfo;

/**
 * <p>Abstraction layer for allowing use of {@link AccessibleObject#setAccessible(boolean)} safely
 * across versions.</p>
 *
 */
public abstract class AccessibilityHelper {

    /**
     * The singleton instance.
     */
    public static final AccessibilityHelper INSTANCE = (VersionInfo.sdkInt < 9)
            ? new LegacyAccessibility()
            : new ModernAccessibility();

    /**
     * <p>Makes an accessible object accessible.</p>
     *
     * @param accessible the object to make accessible
     */
    public abstract void makeAccessible(AccessibleObject accessible);
}
