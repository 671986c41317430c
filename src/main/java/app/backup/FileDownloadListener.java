/*
 * Success listener that ignores the task's result object and hands the File given at construction
 * to the callback.
 */
package app.backup;

import java.io.File;

public final class FileDownloadListener<TResult> implements k6.e_2 {
    public final FileCallback callback;
    public final File destFile;

    public FileDownloadListener(FileCallback fileCallback, File file) {
        this.callback = fileCallback;
        this.destFile = file;
    }

    @Override
    public void a(Object obj) {
        Object file1 = this.destFile;
        this.callback.onValue(file1);
    }
}
