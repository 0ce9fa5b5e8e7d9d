/*
 * Builds the parameter map for a playback event and sends it to the tracker as a custom event
 * named by the Playback value's rawValue. Every phase sends the same stream, content, video size
 * and language fields, and two further fields are added only in some cases.
 */
package cc.frontrow.creator.domain.use_cases.track_events

import cc.frontrow.creator.data.rudder.EventsTracker
import java.util.concurrent.TimeUnit

class PlaybackEventsUseCase(private val tracker: EventsTracker) {

  operator fun invoke(
      bitrate: Long,
      isLive: Boolean,
      userId: String?,
      contentId: String,
      contentType: String,
      fullScreen: Boolean,
      contentDuration: Long,
      accumulativeTime: Long,
      playbackPosition: Long,
      videoHeight: Int,
      videoWidth: Int,
      playback: Playback,
      audioLanguage: String,
      captionsLanguage: String,
      castingDevice: String? = null,
  ) {
    // Durations and positions arrive in milliseconds and are sent as whole seconds, so a
    // contentDuration of 125999 ms is reported as 125. The map allows nulls, so a null userId is
    // still sent under its key.
    val params =
      mutableMapOf<String, Any?>(
        PARAM_KEY_BITRATE to bitrate,
        PARAM_KEY_IS_LIVE to isLive,
        PARAM_KEY_USER_ID to userId,
        PARAM_KEY_CONTENT_ID to contentId,
        PARAM_KEY_FULL_SCREEN to fullScreen,
        PARAM_KEY_CONTENT_TYPE to contentType,
        PARAM_KEY_CONTENT_DURATION to TimeUnit.MILLISECONDS.toSeconds(contentDuration),
        PARAM_KEY_PLAYBACK_POSITION to TimeUnit.MILLISECONDS.toSeconds(playbackPosition),
        PARAM_KEY_VIDEO_HEIGHT to videoHeight,
        PARAM_KEY_VIDEO_WIDTH to videoWidth,
        PARAM_KEY_SUBTITLE_LANGUAGE to captionsLanguage,
        PARAM_KEY_AUDIO_LANGUAGE to audioLanguage,
      )
    // Accumulated watch time is left out of the Started event and included for every other
    // Playback value.
    if (playback != Playback.Started) {
      params[PARAM_KEY_ACCUMULATIVE_TIME] = accumulativeTime
    }
    // The casting device key is added only when a device name is passed, and that argument
    // defaults to null.
    castingDevice?.let { params[PARAM_KEY_CASTING_DEVICE] = it }

    tracker.trackCustomEvent(rudderEvent = playback.rawValue, params = params)
  }

  companion object {
    private const val PARAM_KEY_BITRATE = "bitrate"
    private const val PARAM_KEY_IS_LIVE = "is_live"
    private const val PARAM_KEY_USER_ID = "user_id"
    private const val PARAM_KEY_CONTENT_ID = "content_id"
    private const val PARAM_KEY_FULL_SCREEN = "full_screen"
    private const val PARAM_KEY_CONTENT_TYPE = "content_type"
    private const val PARAM_KEY_CONTENT_DURATION = "content_duration"
    private const val PARAM_KEY_ACCUMULATIVE_TIME = "accumulative_time"
    private const val PARAM_KEY_PLAYBACK_POSITION = "playback_position"
    private const val PARAM_KEY_VIDEO_HEIGHT = "video_height"
    private const val PARAM_KEY_VIDEO_WIDTH = "video_width"
    private const val PARAM_KEY_SUBTITLE_LANGUAGE = "subtitle_language"
    private const val PARAM_KEY_AUDIO_LANGUAGE = "audio_language"
    private const val PARAM_KEY_CASTING_DEVICE = "casting_device"
  }
}
