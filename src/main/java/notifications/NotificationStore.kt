package notifications

import android.content.Context

/**
 * Store of the app's push-notification state, over the application [context]. The app module
 * provides it; nothing reads or writes it yet.
 */
class NotificationStore(private val context: Context)
