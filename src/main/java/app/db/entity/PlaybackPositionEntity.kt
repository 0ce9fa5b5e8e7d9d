/*
 * Room table keeping one saved playback position per content item, keyed by contentId.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PlaybackPositionEntity(
    @PrimaryKey val contentId: String,
    val playbackPosition: Long
)
