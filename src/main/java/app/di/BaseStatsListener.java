/*
 * Abstract aggregate joining the view-model factories entry point with Hilt's ViewModelComponent
 * and ComponentMarker.
 */
package app.di;

import injection.ComponentMarker;
import viewmodels.ViewModelFactory;

public abstract class BaseStatsListener implements
        ViewModelFactory.FactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent,
        ComponentMarker {}
