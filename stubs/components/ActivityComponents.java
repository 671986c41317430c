// Adapter: the entry point of Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager under the name
// the decompiled components use: activityBuilder() = activityComponentBuilder(); the default hands on.
package components;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public final class ActivityComponents {
    private ActivityComponents() {
    }

    public interface ActivityBuilderEntryPoint extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        ActivityComponentBuilder activityBuilder();

        @Override
        default ActivityComponentBuilder activityComponentBuilder() {
            return activityBuilder();
        }
    }
}
