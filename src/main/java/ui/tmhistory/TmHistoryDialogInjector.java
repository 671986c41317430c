package ui.tmhistory;

/**
 * Makes the dialog fragment to use hilt injection.
  */
public interface TmHistoryDialogInjector {
    /**
     * The generated component is cast to this type and called once, from injectOnce.
     */
    void inject2(TmHistoryDialogFragment tmHistoryDialogFragment);
}
