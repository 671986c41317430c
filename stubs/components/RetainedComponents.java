// Adapter: the entry points of Hilt's dagger.hilt.android.internal.managers.ActivityRetainedComponentManager under
// the names the decompiled components use: activityRetainedBuilder() = retainedComponentBuilder(),
// retainedStore() = getActivityRetainedLifecycle() (through Hilt's public HiltWrapper_ interfaces, the manager
// itself being package-private); the defaults hand on, so Hilt's runtime finds them.
package components;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class RetainedComponents {
    private RetainedComponents() {
    }

    public interface RetainedBuilderEntryPoint
            extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        ActivityRetainedComponentBuilder activityRetainedBuilder();

        @Override
        default ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return activityRetainedBuilder();
        }
    }

    public interface RetainedLifecycleEntryPoint
            extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        ActivityRetainedLifecycle retainedStore();

        @Override
        default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return retainedStore();
        }
    }
}
