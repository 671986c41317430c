// Adapter: Hilt's view-model factory plumbing (dagger.hilt.android.internal.lifecycle.HiltViewModelFactory) as the
// decompiled components, written for an older Hilt, use it. Builder = DefaultViewModelFactories.InternalFactoryFactory
// made from the application, the @HiltViewModel class names and the ViewModelComponent builder (Hilt 2.60.1 keys
// them by class, so the names are loaded here); FactoriesEntryPoint = HiltViewModelFactory.ViewModelFactoriesEntryPoint
// with viewModelProviders() keyed by class name, which the defaults hand on keyed by class (no assisted view models).
package viewmodels;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class ViewModelFactory {
    private ViewModelFactory() {
    }

    static Class<?> load(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No view model class " + className, e);
        }
    }

    public static final class Builder {
        public final DefaultViewModelFactories.InternalFactoryFactory factoryFactory;

        public Builder(Application application, Set<String> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
            Map<Class<?>, Boolean> keys = new HashMap<>();
            for (String className : keySet) {
                keys.put(load(className), Boolean.FALSE);
            }
            this.factoryFactory = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys,
                    viewModelComponentBuilder);
        }
    }

    public interface FactoriesEntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        Map<String, Provider<ViewModel>> viewModelProviders();

        @Override
        default Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            for (Map.Entry<String, Provider<ViewModel>> entry : viewModelProviders().entrySet()) {
                map.put(load(entry.getKey()), entry.getValue());
            }
            return map;
        }

        @Override
        default Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }
}
