package reflection;

import java.lang.reflect.Modifier;

/**
 * A factory for instances of a given class.
 */
public abstract class InstanceFactory {

    /**
     * Creates a new instance of the given class.
     * @param clazz class of the instance that will be created.
     * @param <T> type of the instantiated object.
     * @return new instance of the class.
     */
    public abstract <T> T newInstance(Class<T> clazz) throws Exception;

    /**
     * Checks errors for creating new instance of a class.
     */
    public static void checkInstantiable(Class<?> clazz) {
        int modifiers = clazz.getModifiers();
        // Interfaces are tested first. Their modifiers also include abstract, so this order
        // decides which message an interface gets.
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! " +
                    "Interface name: " + clazz.getName());
        }
        // Any class that is neither an interface nor abstract passes. Constructors are not checked
        // here.
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! " +
                    "Class name: " + clazz.getName());
        }
    }
}
