/*
 * Lazily returns the activity's default ViewModel factory, which ViewModelLazy uses to create
 * activity-scoped view models.
 */
package com.allelin.valdaro.ui.stats

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
