/*
 * Contract through which a generated component injects dependencies into a JalviTraFragment.
 */
package jalvitra;

public interface FragmentInjector {

    void injectFragment(JalviTraFragment fragment);
}
