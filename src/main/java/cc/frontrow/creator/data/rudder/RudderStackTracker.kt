/*
 * Forwards track, screen and identify calls to the Rudder client, adding the current channel id
 * and a language code to every payload. The language comes from the loaded user profile when there
 * is one, and otherwise from the app locale list or the JVM default. Track and screen calls are
 * logged through Timber before they are sent.
 */
package cc.frontrow.creator.data.rudder

import androidx.appcompat.app.AppCompatDelegate

import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.UserProfileRepository

import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderProperty
import com.rudderstack.android.sdk.core.RudderTraitsBuilder

import java.util.Locale

import timber.log.Timber

internal class RudderStackTracker(
    private val rudderClient: RudderClient,
    private val userProfileRepository: UserProfileRepository,
    private val channelRepository: ChannelRepository
) : EventsTracker {

    private fun getUserProfile() = userProfileRepository.userProfile.value

    /**
     * Fallback order: the profile's languagePreference with '_' turned into '-' (pt_BR becomes
     * pt-BR), then the first app locale's language, then Locale.getDefault(). With no profile
     * loaded, the first step is skipped.
     */
    private fun getAppLocaleCode(): String {
        return if (getUserProfile() == null) {
            AppCompatDelegate.getApplicationLocales().get(0)?.language ?: Locale.getDefault().getLanguage()
        } else getUserProfile()?.languagePreference?.replace('_', '-')
            ?: AppCompatDelegate.getApplicationLocales().get(0)?.language ?: (Locale.getDefault().getLanguage())
    }

    override fun trackCustomEvent(
        eventName: String,
        properties: Map<String, Any?>
    ) {
        logEvent(eventName, properties)
        // language and channel_id are put after the caller's map, so they replace any caller entry
        // with the same key.
        rudderClient.track(
            eventName,
            RudderProperty().putValue(properties)
                .putValue("language", getAppLocaleCode())
                .putValue("channel_id", channelRepository.channelId)
        )
    }

    override fun screenCustomEvent(
        eventName: String,
        properties: Map<String, Any?>
    ) {
        logEvent(eventName, properties)
        val property = RudderProperty().putValue(properties)
            .putValue("language", getAppLocaleCode())
            .putValue("channel_id", channelRepository.channelId)
        rudderClient.screen(eventName, property)
    }

    override fun identifyEvent(user: UserProfile) {

        // username goes out as the first name and givenName as the last name. channel_id and
        // language are added to the traits after build().
        val traits = RudderTraitsBuilder()
            .setPhone(user.phone)
            .setId(user.userId)
            .setFirstName(user.username)
            .setLastName(user.givenName)
            .setEmail(user.email)
            .build()
            // Extra traits
            .put("channel_id", channelRepository.channelId)
            .put("language", getAppLocaleCode())
        Timber.d("event name Identify user, traits: $traits")

        // The null third argument sends no extra options with the identify call.
        rudderClient.identify(user.userId, traits, null)
    }

    private fun logEvent(
        eventName: String,
        properties: Map<String, Any?>
    ) {
        Timber.d("event name %s", eventName)
        Timber.d("properties $properties")
    }
}
