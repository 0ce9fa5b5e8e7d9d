package cc.frontrow.creator.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import cc.frontrow.creator.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

/**
 * Private to this file, so nothing outside it can read this key.
 */
private const val KEY_NOTIFICAITON_UNIQUE_ID = "Notification unique id key"
private const val CHANNEL_ID_GENERAL = "general"
private const val PREFERENCES_NAME = "notification_service"

/**
 * Push messages that reach the app while it runs: each one is shown on the "general" channel
 * (created by CreatorApplication), and a tap opens MainActivity with the extras its
 * NotificationHandler reads. In the background the system shows the message itself and hands the
 * same data keys to MainActivity as extras.
 */
class NotificationService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        // The app subscribes to the topic at start; the token itself is not sent anywhere.
        Timber.d("FCM token refreshed")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // The launcher activity is MainActivity.
        val intent = (packageManager.getLaunchIntentForPackage(packageName) ?: Intent()).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            for (key in listOf(KEY_NOTIFICATION_ID, KEY_DEEPLINK, KEY_EXTERNAL_LINK)) {
                data[key]?.let { putExtra(key, it) }
            }
        }
        // Each notification gets its own id and request code, so a new one neither replaces the
        // one shown nor the extras of its pending intent.
        val uniqueId = nextUniqueId()
        val pendingIntent = PendingIntent.getActivity(
            this,
            uniqueId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID_GENERAL)
            .setSmallIcon(R.drawable.ic_frontrow)
            .setContentTitle(message.notification?.title ?: data["title"])
            .setContentText(message.notification?.body ?: data["body"])
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(uniqueId, notification)
    }

    private fun nextUniqueId(): Int {
        val preferences = getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        val id = preferences.getInt(KEY_NOTIFICAITON_UNIQUE_ID, 0) + 1
        preferences.edit().putInt(KEY_NOTIFICAITON_UNIQUE_ID, id).apply()
        return id
    }
}
