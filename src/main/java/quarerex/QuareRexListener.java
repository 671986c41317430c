/*
 * Injection entry point that the Hilt base calls once with the dialog fragment.
 */
package quarerex;

public interface QuareRexListener {
    void onDialogResult(QuareRexDialogFragment fragment);
}
