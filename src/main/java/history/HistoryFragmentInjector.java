/*
 * Declares injecting a JalviTraFragment through the injectHistoryDialog method.
 */
package history;

import jalvitra.JalviTraFragment;

public interface HistoryFragmentInjector {
    void injectHistoryDialog(JalviTraFragment dialog);
}
