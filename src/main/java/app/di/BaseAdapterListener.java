/*
 * Abstract aggregate of the auto-upload service injector, Hilt's ServiceComponent and
 * ComponentMarker, with no members of its own.
 */
package app.di;

import injection.ComponentMarker;
import app.backup.AutoUploadServiceInjector;

public abstract class BaseAdapterListener implements
        AutoUploadServiceInjector,
        dagger.hilt.android.components.ServiceComponent,
        ComponentMarker {}
