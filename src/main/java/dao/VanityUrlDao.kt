package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.db.entity.VanityUrlEntity

/**
 * The channel's vanity URLs, as last synced from the backend.
 */
@Dao
interface VanityUrlDao {
    @Query("SELECT * FROM vanity_urls WHERE url = :url LIMIT 1")
    suspend fun findByUrl(url: String): VanityUrlEntity?

    @Query("SELECT * FROM vanity_urls WHERE contentId = :contentId LIMIT 1")
    suspend fun findByContentId(contentId: Long): VanityUrlEntity?

    @Query("DELETE FROM vanity_urls")
    suspend fun deleteAllVanityUrls()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVanityUrls(urls: List<VanityUrlEntity>)
}
