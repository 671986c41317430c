// Adapter: the entry points of Hilt's dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under the
// names the decompiled components use: viewModelBuilder() gives the factory factory that
// getHiltInternalFactoryFactory() hands to Hilt.
package viewmodels;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public interface ActivityEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint {
        ViewModelFactory.Builder viewModelBuilder();

        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return viewModelBuilder().factoryFactory;
        }
    }

    public interface FragmentEntryPoint extends DefaultViewModelFactories.FragmentEntryPoint {
        ViewModelFactory.Builder viewModelBuilder();

        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return viewModelBuilder().factoryFactory;
        }
    }
}
