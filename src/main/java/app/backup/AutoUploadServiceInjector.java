/*
 * Injection entry point that AutoUploadServiceBase calls once with the AutoUploadService.
 */
package app.backup;

import com.allelin.valdaro.backup.AutoUploadService;

public interface AutoUploadServiceInjector {
    void injectService(AutoUploadService autoUploadService);
}
