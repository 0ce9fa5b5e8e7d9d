package cc.frontrow.creator.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationServiceTest {
    @Test
    fun aPushShowsOnTheGeneralChannelAndItsTapCarriesTheExtrasMainActivityReads() {
        val service = Robolectric.setupService(NotificationService::class.java)
        val data = Bundle().apply {
            putString("notification_id", "n-1")
            putString("deeplink", "/videos/42")
            putString("campaign", "spring")
        }
        service.onMessageReceived(RemoteMessage(data))
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("external_link", "https://example.com") }))

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = shadowOf(manager).allNotifications
        // Two messages, two notifications: the second does not replace the first.
        assertEquals(2, notifications.size)
        assertEquals("general", notifications[0].channelId)
        val extras = shadowOf(notifications[0].contentIntent).savedIntent.extras!!
        assertEquals("n-1", extras.getString(KEY_NOTIFICATION_ID))
        assertEquals("/videos/42", extras.getString(KEY_DEEPLINK))
        assertFalse(extras.containsKey("campaign"))
        val second = shadowOf(notifications[1].contentIntent).savedIntent.extras!!
        assertEquals("https://example.com", second.getString(KEY_EXTERNAL_LINK))
    }
}
