/*
 * Declares the Room queries over the vanity_url table: look up one row by url or by content id,
 * clear the table, or insert a batch. LIMIT 1 makes each lookup give one row or null.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.db.entity.VanityUrlEntity

/**
 * The channel's vanity URLs, as last fetched, to resolve links without asking the server.
 */
@Dao
interface VanityUrlDao {
    @Query("SELECT * FROM vanity_url WHERE url = :url LIMIT 1")
    suspend fun findByUrl(url: String): VanityUrlEntity?

    @Query("SELECT * FROM vanity_url WHERE contentId = :contentId LIMIT 1")
    suspend fun findByContentId(contentId: Long): VanityUrlEntity?

    @Query("DELETE FROM vanity_url")
    suspend fun deleteAllVanityUrls()

    @Insert
    suspend fun insertVanityUrls(urls: List<VanityUrlEntity>)
}
