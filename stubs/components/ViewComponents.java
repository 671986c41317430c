// Adapter: the fragment-builder entry point Hilt's activity components carry
// (dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint), under the
// name the decompiled ActivityComponent uses: fragmentBuilder() = fragmentComponentBuilder(); the default hands on.
package components;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class ViewComponents {
    private ViewComponents() {
    }

    public interface ViewBuilderEntryPoint extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        FragmentComponentBuilder fragmentBuilder();

        @Override
        default FragmentComponentBuilder fragmentComponentBuilder() {
            return fragmentBuilder();
        }
    }
}
