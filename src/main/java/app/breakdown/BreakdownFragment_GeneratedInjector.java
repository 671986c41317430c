/*
 * Declares the one method the dependency component uses to fill this fragment's injected members.
 */
package app.breakdown;

public interface BreakdownFragment_GeneratedInjector {
  void injectBreakdownFragment(BreakdownFragment breakdownFragment);
}
