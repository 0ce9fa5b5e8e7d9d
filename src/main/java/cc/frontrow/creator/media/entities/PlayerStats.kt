package cc.frontrow.creator.media.entities

import kotlin.time.Duration

/**
 * PlayerStats contains the playback statistics of the player.
 * @property videoSize The width and height of the current video
 * @property accumulativeTime The accumulated playing time of the video
 * @property bitrate The bitrate of the current video
 * @property isLive If the video is a live stream
 * @property playbackPosition The current playback position of the player
 */
data class PlayerStats(
    val videoSize: Pair<Int, Int> = Pair(0, 0),
    val accumulativeTime: Long = 0L,
    val bitrate: Long = 0L,
    val isLive: Boolean = false,
    val playbackPosition: Duration = Duration.ZERO,
)
