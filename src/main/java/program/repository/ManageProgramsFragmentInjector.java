/*
 * Injection hook that the base fragment casts its generated component to.
 */
package program.repository;

import com.allelin.valdaro.ui.programManager.ManageProgramsFragment;

public interface ManageProgramsFragmentInjector {
  void inject(ManageProgramsFragment fragment);
}
