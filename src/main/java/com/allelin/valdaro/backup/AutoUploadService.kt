/*
 * Runs a cloud backup as a foreground service driven by intent actions: start and retry call
 * startUpload, and cancel stops the service. onCreate must run first, because it builds the
 * progress notification (with a cancel action) and the failure notification (with a retry action)
 * that later steps show. The upload is an AutoUploadTask handed to the backup manager's repository
 * from a main-thread coroutine. The task's callback decides whether to post the failure
 * notification before stopping. That coroutine scope is cancelled in onDestroy.
 */
package com.allelin.valdaro.backup

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.auth.AuthRepository
import app.backup.AutoUploadServiceBase
import app.backup.AutoUploadTask
import app.backup.BackupManager
import app.backup.UploadInProgressException
import app.backup.ValueCallback
import com.allelin.valdaro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AutoUploadService : AutoUploadServiceBase() {
    lateinit var context: Context
    lateinit var uploadBuilder: NotificationCompat.Builder
    lateinit var failureBuilder: NotificationCompat.Builder
    lateinit var notificationManager: NotificationManagerCompat
    lateinit var cloudRepository: BackupManager
    lateinit var authRepository: AuthRepository

    val job = SupervisorJob()
    val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    override fun onCreate() {
        super.onCreate()
        notificationManager = NotificationManagerCompat.from(context)
        // FLAG_IMMUTABLE is only added from API 23 (M) onward; FLAG_ONE_SHOT lets each
        // PendingIntent fire once.
        val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }
        val retryIntent = Intent(context, AutoUploadService::class.java).apply {
            action = "retry_cloud_backup"
        }
        // Retry and cancel share request code DEFAULT_ID but carry different actions, so Android
        // keeps them as two distinct PendingIntents, each restarting this service with its own
        // action.
        val retryPendingIntent =
            PendingIntent.getService(context, DEFAULT_ID, retryIntent, pendingIntentFlag)
        val cancelIntent = Intent(this, AutoUploadService::class.java).apply {
            action = "cancel_cloud_backup"
        }
        val cancelPendingIntent =
            PendingIntent.getService(
                this,
                DEFAULT_ID,
                cancelIntent,
                pendingIntentFlag
            )
        uploadBuilder = NotificationCompat.Builder(context, "cloud_backup_channel")
        uploadBuilder.setSmallIcon(R.drawable.ic_str_icon_cloud)
        uploadBuilder.setContentTitle(getString(R.string.cloud_backup_notification_title))
        uploadBuilder.setContentText(getString(R.string.cloud_backup_notification_message))
        uploadBuilder.addAction(DEFAULT_ID, "cancel", cancelPendingIntent)

        // This notification is posted with id 4; its retry action returns as retry_cloud_backup,
        // which cancels id 4 before uploading again.
        failureBuilder = NotificationCompat.Builder(context, "cloud_backup_failure_channel")
        failureBuilder.setSmallIcon(R.drawable.ic_str_icon_cloud)
        failureBuilder.setContentTitle(getString(R.string.cloud_backup_failure_notification_title))
        failureBuilder.setContentText(getString(R.string.cloud_backup_failure_notification_message))
        failureBuilder.addAction(DEFAULT_ID, "retry", retryPendingIntent)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Null or unknown actions fall through and do nothing; START_NOT_STICKY means the system does
     * not recreate the service after killing it, so an interrupted upload needs a new start
     * intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "start_cloud_backup" -> startUpload()
            "retry_cloud_backup" -> {
                notificationManager.cancel(4)
                startUpload()
            }

            "cancel_cloud_backup" -> stopUploadService()
        }
        return START_NOT_STICKY
    }

    fun startUpload() {
        // Entering the foreground happens before the sign-in check, so even the not-signed-in path
        // shows notification 3 until stopUploadService removes it.
        startForeground(3, uploadBuilder.build())
        val userId = authRepository.getUserId()
        if (userId != null) {
            coroutineScope.launch {
                val resultCallback = object : ValueCallback {
                    override fun onValue(result: Any?) {
                        // The callback result is passed to bd.e_2.a, and a non-null return is
                        // treated as the upload's error.
                        val exception = bd.e_2.a(result)
                        if (exception != null) {
                            // Returns without calling stopUploadService, so the service stays in
                            // the foreground.
                            if (exception is UploadInProgressException) {
                                return
                            } else if (cloudRepository.preferences.getBoolean(
                                    "notify_on_cloud_backup_fail",
                                    true
                                )
                            ) {
                                // Posted only when the notify_on_cloud_backup_fail preference is
                                // true, which it is by default when unset.
                                notificationManager.notify(
                                    4,
                                    failureBuilder.build()
                                )
                                stopUploadService()
                            }
                        }
                        DEFAULT_ID
                        // Reached on success and on every error other than
                        // UploadInProgressException, whether or not a failure was notified.
                        stopUploadService()
                    }
                }
                cloudRepository.repository.execute(
                    AutoUploadTask(cloudRepository, userId, resultCallback)
                )
            }
        } else {
            Toast.makeText(
                context,
                getString(R.string.cloud_backup_not_signed_in_error),
                Toast.LENGTH_LONG
            ).show()
            stopUploadService()
        }
    }

    fun stopUploadService() {
        // Passing true removes notification 3; failure notification 4 has a separate id and stays
        // visible.
        stopForeground(true)
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
