/*
 * Supplies the view model factory for EditSetDialogFragment's shared view model. Each invoke asks
 * ActivityViewModelFactories for the factory of the stored fragment; super(0) marks it as a
 * function taking no arguments.
 */
package app.diary.data;

import androidx.fragment.app.Fragment;

import app.diary.pager.ActivityViewModelFactories;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditSetViewModelFactoryLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public EditSetViewModelFactoryLambda(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ActivityViewModelFactories.requireViewModelFactory(fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }
}
