/*
 * Injection target that InjectableFragment.inject calls through its component, passing itself as a
 * ZenveRexFragment.
 */
package zenverex;

public interface ZenveRexEntryPoint {
    void injectZenveRex(ZenveRexFragment zenveRexFragment);
}
