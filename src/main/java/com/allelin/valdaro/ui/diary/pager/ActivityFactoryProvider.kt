/*
 * Lazily returns the host activity's default ViewModel factory, so a fragment can build view
 * models at activity scope.
 */
package com.allelin.valdaro.ui.diary.pager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
