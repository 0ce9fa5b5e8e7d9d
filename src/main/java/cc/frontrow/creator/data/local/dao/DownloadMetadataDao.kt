/*
 * Room access to the per-url download_metadata table, plus reads that join each user_download row
 * to its metadata. The @Transaction reads let Room load a user_download row and its related
 * download_metadata row together, and the count query returns a Flow that emits again when
 * user_download changes.
 */
package cc.frontrow.creator.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import cc.frontrow.creator.data.local.entity.DownloadMetadataEntity
import cc.frontrow.creator.data.local.entity.UserDownloadMetadataWithMetadata
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadMetadataDao {
    /**
     * Conflicts are resolved by updating the existing url row in place rather than deleting it, so
     * the user_download rows that reference it are not cascade-deleted.
     */
    @Upsert
    suspend fun upsert(downloadMetadataEntity: DownloadMetadataEntity)

    @Delete
    fun delete(downloadMetadataEntity: DownloadMetadataEntity)

    @Transaction
    @Query("SELECT * FROM user_download WHERE user_id = :userId")
    fun getAllDownloadMetadataByUserId(userId: String): List<UserDownloadMetadataWithMetadata>

    @Transaction
    @Query("SELECT * FROM download_metadata WHERE url = :url")
    suspend fun getAllByUrl(url: String): List<DownloadMetadataEntity>

    @Transaction
    @Query("SELECT * FROM user_download WHERE user_id = :userId AND video_url = :url")
    fun getByUserAndId(userId: String, url: String): UserDownloadMetadataWithMetadata

    @Query("SELECT COUNT(*) FROM user_download WHERE user_id = :userId")
    fun getUserDownloadsCount(userId: String): Flow<Int>
}
