package app.cloudbackup.ui;

public interface CloudBackupFragmentInjector {
    void injectCloudBackupFragment(CloudBackupFragment fragment);
}
