/*
 * Immutable snapshot of playback metrics: size, bitrate, time, position, live flag.
 */
package player

import kotlin.time.Duration

data class PlayerStats(
    val videoSize: Pair<Int, Int>,
    val accumulativeTime: Long,
    val bitrate: Long,
    val isLive: Boolean,
    val playbackPosition: Duration
)
