/*
 * Describes one roll playback event whose name comes from the chosen Rolls value rather than a
 * fixed annotation, so one class covers five event kinds. Roll fields default to null, while most
 * content fields have no default and must be passed on each construction.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventProperty
import analytics.PropertiesEvent

/**
 * Some keys differ from field names: captionsLanguage maps to subtitle_language and
 * rollContentPlaybackPosition to content_playback_position.
 */
data class RollsPlaybackEvent(
    val playback: Rolls,
    // Shared properties
    @EventProperty("is_post_roll")
    val isPostRoll: Boolean? = null,
    @EventProperty("roll_id")
    val rollId: String? = null,
    @EventProperty("roll_duration")
    val rollDuration: Long? = null,
    @EventProperty("roll_index")
    val rollIndex: Int? = null,
    @EventProperty("roll_playback_position")
    val rollPlaybackPosition: Long? = null,

    // Content properties
    @EventProperty("content_id")
    val contentId: String,
    @EventProperty("is_live")
    val isLive: Boolean,
    @EventProperty("bitrate")
    val bitrate: Long? = null,
    @EventProperty("full_screen")
    val fullScreen: Boolean,
    @EventProperty("video_height")
    val videoHeight: Int,
    @EventProperty("video_width")
    val videoWidth: Int,
    @EventProperty("audio_language")
    val audioLanguage: String,
    @EventProperty("subtitle_language")
    val captionsLanguage: String,
    @EventProperty("casting_device")
    val castingDevice: String? = null,
    @EventProperty("url")
    val url: String? = null,
    @EventProperty("content_playback_position")
    val rollContentPlaybackPosition: Long? = null,
) : PropertiesEvent() {

  /**
   * For example, playback = RollsSkipped yields "Roll Skipped".
   */
  override val name: String
    get() = playback.rawValue

  /**
   * Each rawValue is the string returned by name.
   */
  enum class Rolls(val rawValue: String) {
    RollsCompleted("Roll Completed"),
    RollsCLicked("Content Promo Clicked"),
    RollsPlaybackExited("Roll Playback Exited"),
    RollsSkipped("Roll Skipped"),
    RollsStarted("Roll Started")
  }
}
