/*
 * Identifies one track by its group and its index within that group.
 */
package player

import androidx.media3.common.a0_2

data class TrackInfo(
    val trackGroup: a0_2,
    val trackIndex: Int
)
