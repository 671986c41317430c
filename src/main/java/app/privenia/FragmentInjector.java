/*
 * Contract for supplying dependencies to a PriveNiaPagerFragment instance.
 */
package app.privenia;

import com.allelin.valdaro.ui.programManager.priveNia.PriveNiaPagerFragment;

public interface FragmentInjector {
    void inject(PriveNiaPagerFragment fragment);
}
