/*
 * Wraps the vanity URL DAO: lookups by url or content id, and a full-table replace.
 */
package cc.frontrow.creator.data.repository.impl.vanity

import dao.VanityUrlDao
import app.db.entity.VanityUrlEntity

class VanityUrlLocalDataSource(
    private val dao: VanityUrlDao
) {
    suspend fun findByUrl(url: String): VanityUrlEntity? = dao.findByUrl(url)

    /**
     * A non-numeric contentId, or any DAO failure, yields null.
     */
    suspend fun findByContentId(contentId: String): VanityUrlEntity? = runCatching { dao.findByContentId(contentId.toLong()) }.getOrNull()

    suspend fun updateUrls(urls: ArrayList<VanityUrlEntity>) {
        dao.deleteAllVanityUrls()
        dao.insertVanityUrls(urls)
    }
}
