/*
 * Points at one track inside a Tracks.Group by its index.
 */
package cc.frontrow.creator.media.entities

import androidx.media3.common.Format
import androidx.media3.common.Tracks

data class TrackInfo(
    val trackGroup: Tracks.Group,
    val trackIndex: Int,
) {
    /**
     * Looked up from the group on each access rather than stored.
     */
    val format: Format
        get() = trackGroup.getTrackFormat(trackIndex)
}
