/*
 * Declares injecting a CloudBackupFragment, under the name injectHelpPopupFragment.
 */
package help;

import app.cloudbackup.ui.CloudBackupFragment;

public interface HelpFragmentInjector {
    void injectHelpPopupFragment(CloudBackupFragment fragment);
}
