/*
 * Lazily returns the host activity's ViewModelStore, so view models kept there outlive the
 * fragment.
 */
package com.allelin.valdaro.ui.diary.pager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
