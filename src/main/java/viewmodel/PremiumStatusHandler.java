/*
 * On a true result, sends the start_cloud_backup action to AutoUploadService as a foreground
 * service, using the view model's application context. A false result does nothing.
 */
package viewmodel;

import android.content.Intent;

import com.allelin.valdaro.backup.AutoUploadService;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;

import app.di.BooleanResultListener;

/**
 * Starts the automatic cloud backup after a local backup, for premium users only.
 */
public final class PremiumStatusHandler implements BooleanResultListener {
    public final DiarySharedViewModel viewModel;

    public PremiumStatusHandler(DiarySharedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            Intent intent = new Intent(viewModel.appContext, AutoUploadService.class);
            intent.setAction("start_cloud_backup");
            // ContextCompat calls startForegroundService where the platform requires it and plain
            // startService on older versions.
            androidx.core.content.ContextCompat.startForegroundService(viewModel.appContext, intent);
        }
    }
}
