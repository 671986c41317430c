package pageradapters;

/** Handed to the workout viewer's pager (PriveNiaPagerFragment), which builds its PriveNiaPagerAdapter itself. */
public final class PagerAdapterFactory {
    /**
     * Stored by the constructor; no method of this class reads it.
     */
    public final int kind;

    public PagerAdapterFactory(int kind) {
        this.kind = kind;
    }
}
