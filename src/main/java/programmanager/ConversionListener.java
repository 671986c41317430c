package programmanager;

// Told how converting an added program between flexible and dated days went.
public interface ConversionListener {
    /**
     * No arguments: the outcome is told only by which method is called.
     */
    void onNoRegularDaysFound();

    void onConversionSuccess();

    void onNoFlexDaysFound();
}
