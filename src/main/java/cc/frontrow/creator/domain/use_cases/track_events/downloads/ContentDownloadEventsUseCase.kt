/*
 * Builds the analytics payload for one content download event and sends it through the tracker
 * under the event's raw name. The user, selected language and channel come from the repositories
 * at call time, and the caller supplies the content details. Duration and failure reason are added
 * only when given.
 */
package cc.frontrow.creator.domain.use_cases.track_events.downloads

import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.rudder.EventsTracker
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ContentDownloadEventsUseCase(
    private val tracker: EventsTracker,
    private val channelRepository: ChannelRepository,
    private val languageRepository: LanguageRepository,
    private val userProfileRepository: UserProfileRepository,
) {
    operator fun invoke(
        contentId: String,
        contentType: String,
        audioLanguage: String? = null,
        contentDuration: Long? = null,
        subtitleLanguage: String? = null,
        downloadState: DownloadEventTrackingName,
        failureReason: String? = null,
    ) {
        // The audio and subtitle language keys are always present, even when null. The user id is
        // null if no profile has been loaded yet.
        val params = mutableMapOf<String, Any?>(
            "user_id" to userProfileRepository.userProfile.value?.userId,
            "language" to languageRepository.getSelectedLanguageCode(),
            "channel_id" to channelRepository.channelId,
            "content_id" to contentId,
            "content_type" to contentType,
            "audio_language" to audioLanguage,
            "subtitle_language" to subtitleLanguage,
        )
        // Converts milliseconds to whole seconds, truncating, so 90500 becomes 90. The key is left
        // out entirely when no duration is passed.
        contentDuration?.let { params["content_duration"] = TimeUnit.MILLISECONDS.toSeconds(it) }
        // Unlike the language keys, "reason" appears only for calls that supply one, normally
        // error events.
        failureReason?.let { params["reason"] = it }
        Timber.d("download event: %s , with values: $params", downloadState.rawValue)
        tracker.trackCustomEvent(
            downloadState.rawValue,
            params,
        )
    }
}
