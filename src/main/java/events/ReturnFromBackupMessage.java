package events;

// Posted (sticky) when the settings screen is left: restart tells the diary to start again after a restore.
public final class ReturnFromBackupMessage {
    /**
     * When false, the diary carries on without starting again.
     */
    public final boolean restart;

    public ReturnFromBackupMessage(boolean restart) {
        this.restart = restart;
    }
}
