/*
 * Writes and reads user_download rows, which link a user to a downloaded video url. Rows are keyed
 * by the (user_id, video_url) pair, so each update or delete reaches at most one row.
 */
package cc.frontrow.creator.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.IGNORE
import androidx.room.Query
import cc.frontrow.creator.data.local.entity.UserDownloadMetadataEntity

@Dao
interface UserDownloadMetadataDao {
    /**
     * IGNORE leaves an existing row for the same user and url untouched, keeping its saved date
     * and playback position.
     */
    @Insert(onConflict = IGNORE)
    suspend fun insert(userDownloadMetadataEntity: UserDownloadMetadataEntity)

    @Query("DELETE FROM user_download WHERE user_id = :userId AND video_url = :videoUrl")
    suspend fun delete(userId: String, videoUrl: String)

    @Query("UPDATE user_download SET saved_date = :savedDate WHERE user_id = :userId AND video_url = :videoUrl")
    suspend fun update(userId: String, videoUrl: String, savedDate: Long)

    @Query("UPDATE user_download SET playback_position = :playbackPosition WHERE user_id = :userId AND video_url = :videoUrl")
    suspend fun update(userId: String, videoUrl: String, playbackPosition: Int)

    @Query("SELECT * FROM user_download WHERE video_url = :url")
    suspend fun getAllByUrl(url: String): List<UserDownloadMetadataEntity>
}
