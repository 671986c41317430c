package factories;

/** Factory of the pages' adapters that the DI component hands to the pager screens. */
public interface AdapterFactory {
}
