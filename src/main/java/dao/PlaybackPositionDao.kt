/*
 * Declares the Room queries over PlaybackPositionEntity, keyed by contentId: read one position,
 * read all of them, or save one. getPlaybackPosition gives null when the content has no saved
 * position.
 */
package dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import app.db.entity.PlaybackPositionEntity

/**
 * Saved playback positions of a signed-in user, one per content.
 */
@Dao
interface PlaybackPositionDao {
    @Query("SELECT * FROM PlaybackPositionEntity WHERE contentId = :contentId")
    suspend fun getPlaybackPosition(contentId: String): PlaybackPositionEntity?

    @Query("SELECT * FROM PlaybackPositionEntity")
    suspend fun getPlaybackPositions(): List<PlaybackPositionEntity>

    /**
     * Replaces the position saved before for the same content.
     */
    @Upsert
    suspend fun savePlaybackPosition(entity: PlaybackPositionEntity)
}
