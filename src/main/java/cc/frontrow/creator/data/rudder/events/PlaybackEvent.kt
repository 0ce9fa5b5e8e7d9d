/*
 * Describes a single playback state change as an analytics track event. The Playback value picks
 * the event name, and every other constructor property carries a JsonField annotation naming its
 * key. Properties that default to null, such as the roll and playback counters or the casting
 * device, can be left out when the event is built.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.JsonField
import analytics.TrackEvent
import cc.frontrow.creator.data.model.page.ContentType

/**
 * playback has no JsonField annotation, and it supplies the event name through name below.
 */
data class PlaybackEvent(
    val playback: Playback,
    @JsonField(name = "bitrate") val bitrate: Long,
    @JsonField(name = "is_live") val isLive: Boolean,
    @JsonField(name = "user_id") val userId: String?,
    @JsonField(name = "content_id") val contentId: String,
    @JsonField(name = "content_type") val contentType: ContentType,
    @JsonField(name = "full_screen") val fullScreen: Boolean,
    @JsonField(name = "content_duration") val contentDuration: Long,
    @JsonField(name = "accumulative_time") val accumulativeTime: Long?,
    @JsonField(name = "playback_position") val playbackPosition: Long,
    @JsonField(name = "video_height") val videoHeight: Int,
    @JsonField(name = "video_width") val videoWidth: Int,
    @JsonField(name = "audio_language") val audioLanguage: String,
    @JsonField(name = "subtitle_language") val captionsLanguage: String,
    @JsonField(name = "casting_device") val castingDevice: String? = null,
    @JsonField(name = "language") val language: String,
    @JsonField(name = "rolls_count") val rollsCount: Int? = null,
    @JsonField(name = "roll_avg_duration") val rollsAvgDuration: Long? = null,
    @JsonField(name = "continuous_playback_count") val continuousPlaybackCount: Int? = null,
    @JsonField(name = "playback_count") val playbackCount: Int? = null
) : TrackEvent() {
    /**
     * Each rawValue is the full event name sent for that state, so Paused is reported as Content
     * Playback Paused.
     */
    enum class Playback(val rawValue: String) {
        Resumed("Content Playback Resumed"),
        Paused("Content Playback Paused"),
        Finished("Content Playback Completed"),
        SeekStarted("Content Playback Seek Started"),
        SeekFinished("Content Playback Seek Completed"),
        BufferingStarted("Content Playback Buffer Started"),
        BufferingCompleted("Content Playback Buffer Completed"),
        Started("Content Playback Started"),
        Exited("Content Playback Exited"),
    }

    override val name: String
        get() = playback.rawValue
}
