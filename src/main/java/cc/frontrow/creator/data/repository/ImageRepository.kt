/*
 * Caches images keyed by url; only the lookup is non-suspending.
 */
package cc.frontrow.creator.data.repository

interface ImageRepository {

    suspend fun saveImageToCache(url: String)

    fun getImageFromCache(url: String): String?

    suspend fun removeImageFromCache(url: String)
}
