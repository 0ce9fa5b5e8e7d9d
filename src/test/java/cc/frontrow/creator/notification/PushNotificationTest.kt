/*
 * Checks both halves of the push-notification path. NotificationService turns an incoming
 * RemoteMessage into a posted notification whose tap PendingIntent carries chosen data keys as
 * extras. OpenedNotificationHandler reads those extras, tracks a "Push Notification Opened" event
 * through NotificationOpenedEventUseCase, and starts an ACTION_VIEW intent. The tracker object
 * records every custom event in order, so tests can read back names and params. The profile
 * repository has no user and does nothing. Robolectric shadows expose started activities, posted
 * notifications and the intents saved in pending intents.
 */
package cc.frontrow.creator.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.rudder.EventsTracker
import cc.frontrow.creator.domain.use_cases.track_events.NotificationOpenedEventUseCase
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.MutableStateFlow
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
class PushNotificationTest {
    /**
     * Filled only by trackCustomEvent, in call order, as (event name, params); screen and identify
     * events are dropped.
     */
    private val events = mutableListOf<Pair<String, Map<String, Any?>>>()
    private val tracker = object : EventsTracker {
        override fun trackCustomEvent(rudderEvent: String, params: Map<String, Any?>) { events += rudderEvent to params }
        override fun screenCustomEvent(rudderEvent: String, params: Map<String, Any?>) = Unit
        override fun identifyEvent(user: UserProfile) = Unit
    }
    /**
     * userProfile holds null for the whole test, and every other member returns a fixed result
     * with no side effects.
     */
    private val profiles = object : UserProfileRepository {
        override val userProfile = MutableStateFlow<UserProfile?>(null)
        override suspend fun fetchUserProfile() = Unit
        override suspend fun updateProfile(firstName: String?, lastName: String?, displayName: String?, clearProfileImage: Boolean?, languageCode: String?) = Unit
        override suspend fun loadProfilePhotoUploadUrl() = ""
        override suspend fun changePassword(oldPassword: String, newPassword: String) = false
        override suspend fun deleteAccount() = false
        override suspend fun sendEmailVerificationLink() = false
        override suspend fun snoozeMembershipError() = Unit
    }

    @Test
    fun anOpenedNotificationIsTrackedAndOpensItsDeeplinkBeforeItsExternalLink() {
        // A real activity set up by Robolectric, so the activities it starts can be read back from
        // its shadow.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val handler = OpenedNotificationHandler(NotificationOpenedEventUseCase(tracker, profiles))
        val extras = Bundle().apply {
            putString(KEY_NOTIFICATION_ID, "n-1")
            putString(KEY_DEEPLINK, "/videos/42")
            putString(KEY_EXTERNAL_LINK, "https://example.com/a")
        }

        // With both links present the deeplink wins: its path is put on the channel's applinks
        // host. Because the app was backgrounded, the flags are exactly FLAG_ACTIVITY_CLEAR_TASK.
        handler.onNotificationOpened(extras, activity, appWasBackgrounded = true)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("applinks://creator.example.com/videos/42", opened.dataString)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, opened.flags)
        assertEquals("Push Notification Opened", events.single().first)
        // All three extras are tracked under snake_case keys, including the external link that was
        // not opened.
        assertEquals(mapOf("notification_id" to "n-1", "deep_link" to "/videos/42", "external_link" to "https://example.com/a"), events.single().second)

        // Only an external link, app already in front: opened as is, navigation left alone; a
        // missing id is tracked as "".
        handler.onNotificationOpened(Bundle().apply { putString(KEY_EXTERNAL_LINK, "https://example.com/a") }, activity, false)
        val external = shadowOf(activity).nextStartedActivity
        assertEquals("https://example.com/a", external.dataString)
        // With the app already in front, no flags are set at all.
        assertEquals(0, external.flags)
        assertEquals("", events.last().second["notification_id"])
    }

    @Test
    fun aPushShowsOnTheGeneralChannelAndItsTapCarriesTheExtrasMainActivityReads() {
        // setupService creates the service through its lifecycle, so it has a context for
        // getSystemService and for posting.
        val service = Robolectric.setupService(NotificationService::class.java)
        val data = Bundle().apply {
            // "campaign" goes into the message data but is expected not to reach the tap intent's
            // extras.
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
        // The shadow's savedIntent is the intent a tap would fire, so its extras are what the
        // handler later receives.
        val extras = shadowOf(notifications[0].contentIntent).savedIntent.extras!!
        assertEquals("n-1", extras.getString(KEY_NOTIFICATION_ID))
        assertEquals("/videos/42", extras.getString(KEY_DEEPLINK))
        // Only the recognised keys are copied into the extras, and the unrecognised one is left
        // out.
        assertFalse(extras.containsKey("campaign"))
        val second = shadowOf(notifications[1].contentIntent).savedIntent.extras!!
        assertEquals("https://example.com", second.getString(KEY_EXTERNAL_LINK))
    }
}
