/*
 * Caches remote images on disk through Coil. Saving runs a disk-only request through a freshly
 * built loader, while lookups and removals use the disk cache of Coil's shared loader, keyed by
 * the URL string.
 */
package cc.frontrow.creator.data.repository.impl

import android.content.Context

import cc.frontrow.creator.data.repository.ImageRepository

import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import coil.request.CachePolicy
import coil.request.ImageRequest

class ImageRepositoryImpl(private val applicationContext: Context) : ImageRepository {

    private fun getDiscCache(): DiskCache? {
        return Coil.imageLoader(applicationContext).diskCache
    }

    override suspend fun saveImageToCache(url: String) {
        // Memory caching is off, so the request's only lasting effect is the disk entry.
        val request = ImageRequest.Builder(applicationContext)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .data(url)
            .build()

        // Execute the request so the image is retrieved and stored in the disk cache
        val imageLoader = ImageLoader.Builder(applicationContext).build()

        imageLoader.execute(request)
    }

    override fun getImageFromCache(url: String): String? {
        // This yields null when there is no disk cache or no entry for the URL.
        val imageSnapshot = getDiscCache()?.openSnapshot(url)
        val filePath = imageSnapshot?.data?.toString()
        // Closing releases the snapshot; only the file path string is returned.
        imageSnapshot?.close()
        return filePath
    }

    override suspend fun removeImageFromCache(url: String) {
        getDiscCache()?.remove(url)
    }
}
