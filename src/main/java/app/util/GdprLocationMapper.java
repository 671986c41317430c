package app.util;

// The GDPR locations a consent setup may require, stored in a parcel by their index.
public final class GdprLocationMapper {
    public static final int UNDEFINED = 0;
    public static final int IN_EAA_OR_UNKNOWN = 1;
    public static final int NOT_IN_EAA = 2;

    private static final int[] VALUES = {UNDEFINED, IN_EAA_OR_UNKNOWN, NOT_IN_EAA};

    private GdprLocationMapper() {
    }

    public static int[] getValues() {
        // Returns a copy, so callers cannot change the shared table.
        return VALUES.clone();
    }

    /**
     * The table order alone defines the index. An unknown location gives -1.
     */
    public static int getIndex(int location) {
        for (int i = 0; i < VALUES.length; i++) {
            if (VALUES[i] == location) {
                return i;
            }
        }
        return -1;
    }
}
