// Adapter: kotlinx.coroutines.Dispatchers under its obfuscated name xd.m0_2; b is Dispatchers.IO itself.
package xd;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class m0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private m0_2() {
    }
}
