/*
 * Abstract aggregate of the activity-level injectors and entry points for the home, welcome,
 * settings and stats activities, plus view-model and view-builder entry points, tied to Hilt's
 * ActivityComponent. It declares nothing itself, so a concrete subclass must implement every
 * abstract method of these interfaces.
 */
package app.di;

import components.ViewComponents;
import home.HomeActivityInjector;
import injection.ComponentMarker;
import app.settings.ui.SettingsActivityEntryPoint;
import app.stats.hilt.StatsActivityInjection;
import viewmodels.ViewModelFactories;
import welcome.WelcomeActivityInjector;

public abstract class BaseActivityListener implements
        HomeActivityInjector,
        WelcomeActivityInjector,
        SettingsActivityEntryPoint,
        StatsActivityInjection,
        ViewModelFactories.ActivityEntryPoint,
        ViewComponents.ViewBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        ComponentMarker
{
}
