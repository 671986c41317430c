/*
 * Lazily returns the activity's own ViewModelStore, so the view models kept there survive
 * configuration changes.
 */
package com.allelin.valdaro.ui.stats

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
