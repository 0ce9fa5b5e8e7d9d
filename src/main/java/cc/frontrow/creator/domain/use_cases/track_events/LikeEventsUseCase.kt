/*
 * Records a like or unlike of a piece of content as a custom event carrying user, content and
 * playback position parameters.
 */
package cc.frontrow.creator.domain.use_cases.track_events

import cc.frontrow.creator.data.rudder.EventsTracker
import java.util.concurrent.TimeUnit

class LikeEventsUseCase(private val tracker: EventsTracker) {

  operator fun invoke(
      isLiked: Boolean,
      contentId: String,
      contentType: String,
      playbackPosition: Long,
      userId: String,
  ) {
    // Playback position arrives in milliseconds and is sent as whole seconds, truncated, so 90500
    // ms becomes 90.
    val params =
      mapOf(
        PARAM_KEY_USER_ID to userId,
        PARAM_KEY_CONTENT_ID to contentId,
        PARAM_KEY_CONTENT_TYPE to contentType,
        PARAM_KEY_PLAYBACK_POSITION to TimeUnit.MILLISECONDS.toSeconds(playbackPosition),
      )

    // The isLiked flag only chooses the event name, and both events share the same parameters.
    tracker.trackCustomEvent(
      rudderEvent = if (isLiked) EVENT_CONTENT_LIKED else EVENT_CONTENT_UNLIKED,
      params = params,
    )
  }

  companion object {
    private const val EVENT_CONTENT_LIKED = "Content Liked"
    private const val EVENT_CONTENT_UNLIKED = "Content Unliked"
    private const val PARAM_KEY_USER_ID = "user_id"
    private const val PARAM_KEY_CONTENT_ID = "content_id"
    private const val PARAM_KEY_CONTENT_TYPE = "content_type"
    private const val PARAM_KEY_PLAYBACK_POSITION = "playback_position"
  }
}
