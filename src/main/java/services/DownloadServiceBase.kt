/*
 * Subclasses Media3's DownloadService, supplying a DownloadManager injected by Koin and building
 * the foreground progress notification. The base constructor receives the notification id, the
 * default update interval, the channel id and the channel name resource; the 0 is the channel
 * description resource, meaning none. Media3 calls getDownloadManager and
 * getForegroundNotification while downloads run.
 */
package services

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import cc.frontrow.creator.R
import cc.frontrow.creator.notification.ACTION_NAV_TO_DOWNLOADS
import org.koin.android.ext.android.inject

/**
 * Media3 download service of the app: the download manager comes from Koin, and the foreground
 * notification shows the progress of the running downloads; tapping it opens the downloads screen.
 */
abstract class DownloadServiceBase : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    DOWNLOAD_NOTIFICATION_CHANNEL_ID,
    R.string.downloading,
    0,
) {
    private val manager: DownloadManager by inject()

    /**
     * Lazy because the helper takes the service as its Context, which is only ready once the
     * service has been created.
     */
    private val notificationHelper by lazy { DownloadNotificationHelper(this, DOWNLOAD_NOTIFICATION_CHANNEL_ID) }

    override fun getDownloadManager(): DownloadManager = manager

    // No scheduler: downloads resume while the app runs, not on requirement changes of the device.
    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        // Falls back to an empty Intent when the package has no launch intent. FLAG_IMMUTABLE is
        // required for PendingIntents on recent Android versions, and FLAG_UPDATE_CURRENT replaces
        // the extras of an earlier intent with the same request code 0.
        val contentIntent = PendingIntent.getActivity(
            this,
            0,
            (packageManager.getLaunchIntentForPackage(packageName) ?: Intent()).setAction(ACTION_NAV_TO_DOWNLOADS),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // The null is the notification's message, so it shows only the progress of the given
        // downloads and any requirements not met.
        return notificationHelper.buildProgressNotification(
            this,
            R.drawable.ic_download,
            contentIntent,
            null,
            downloads,
            notMetRequirements,
        )
    }

    companion object {
        /**
         * The id of the foreground notification; any other notification posted with this id would
         * replace it.
         */
        const val FOREGROUND_NOTIFICATION_ID = 1
        const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel"
    }
}
