/*
 * Injection entry point that HiltFragmentBase.injectOnce calls with the dialog fragment.
 */
package app.ui.deleteweek;

public interface DeleteWeekInjector {
    void injectFragment(DeleteWeekDialogFragment deleteWeekDialogFragment);
}
