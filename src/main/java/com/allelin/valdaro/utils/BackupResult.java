/*
 * Lists backup and restore outcomes: two successes and five distinct error kinds.
 */
package com.allelin.valdaro.utils;

public enum BackupResult {
    BACKUP_SUCCESS,
    LOCAL_BACKUP_ERROR,
    CLOUD_BACKUP_ERROR,
    RESTORE_SUCCESS,
    RESTORE_FILE_NOT_FOUND_ERROR,
    RESTORE_COPY_ERROR,
    CHECKPOINT_ERROR
}
