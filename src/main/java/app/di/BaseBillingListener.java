/*
 * Abstract aggregate of AppReadyListener and the retained- and service-component builder entry
 * points, marked with ComponentMarker, declaring nothing itself.
 */
package app.di;

import components.RetainedComponents;
import components.ServiceComponents;
import injection.ComponentMarker;

public abstract class BaseBillingListener implements
        AppReadyListener,
        RetainedComponents.RetainedBuilderEntryPoint,
        ServiceComponents.ServiceBuilderEntryPoint,
        ComponentMarker {}
