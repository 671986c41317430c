/*
 * Runs a suspend block on the IO dispatcher and returns its result.
 */
package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> runInBackground(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
