// Adapter: Hilt's dagger.hilt.internal.Preconditions under its obfuscated name (b = checkState); hands on to it.
package h;

import dagger.hilt.internal.Preconditions;

public final class j_2 {
    private j_2() {
    }

    public static void b(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
