package detailadapters;

import factories.AdapterFactory;

/** The program detail viewer pager's adapter factory, which that screen only holds. */
public final class DetailAdapterFactory implements AdapterFactory {
    /**
     * Stored by the constructor; no method of this class reads it.
     */
    public final int id;

    public DetailAdapterFactory(int id) {
        this.id = id;
    }
}
