package com.allelin.valdaro.ui.stats

/**
 * A function that always returns false, used as the navigate-up fallback
 */
object AlwaysFalseProvider : () -> Boolean {
    /**
     * Reports navigate-up as unhandled when nothing else takes it.
     */
    override fun invoke(): Boolean {
        return false
    }
}
