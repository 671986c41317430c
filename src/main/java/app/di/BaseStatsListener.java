package app.di;

import injection.ComponentMarker;
import viewmodels.ViewModelFactory;

public abstract class BaseStatsListener implements
        ViewModelFactory.FactoriesEntryPoint,
        ComponentMarker {}
