// Adapter: kotlinx.coroutines.ExecutorCoroutineDispatcher under its obfuscated name xd.u0_2 (the declared type of
// the project's single-thread dispatcher, made by xd.w0_2).
package xd;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public abstract class u0_2 extends ExecutorCoroutineDispatcher {
}
