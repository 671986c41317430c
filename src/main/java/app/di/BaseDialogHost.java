/*
 * Abstract aggregate of retained-scope entry points and the activity-component builder entry
 * point, tagged with ComponentMarker and declaring no members.
 */
package app.di;

import components.ActivityComponents;
import components.RetainedComponents;
import injection.ComponentMarker;
import retained.RetainedEntryPoint;

public abstract class BaseDialogHost implements
        RetainedEntryPoint,
        ActivityComponents.ActivityBuilderEntryPoint,
        RetainedComponents.RetainedLifecycleEntryPoint,
        ComponentMarker
{
}
