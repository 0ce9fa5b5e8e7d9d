/*
 * Declares the playback position store. Positions are Durations keyed by content id.
 */
package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.model.page.ContentType
import kotlin.time.Duration

/**
 * Where playback stopped, per content id: kept on the device and, when asked, sent to the backend.
 */
interface PlaybackPositionRepository {
    /**
     * The result is null when no position is stored for contentId.
     */
    suspend fun getPlaybackPosition(contentId: String): Duration?

    suspend fun playbackPositions(): Map<String, Duration>

    /**
     * With syncRemote false, the position is kept on the device only.
     */
    suspend fun savePlaybackPosition(contentId: String, contentType: ContentType, position: Duration, syncRemote: Boolean)
}
