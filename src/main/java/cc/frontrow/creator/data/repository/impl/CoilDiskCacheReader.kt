/*
 * Looks up a URL key in the Coil image loader's disk cache and returns the snapshot's data as a
 * string, or null when the key has no entry.
 */
package cc.frontrow.creator.data.repository.impl

import android.content.Context
import cc.frontrow.creator.data.repository.DiskCacheRepository
import coil.imageLoader

internal class CoilDiskCacheReader(
    private val applicationContext: Context,
) : DiskCacheRepository {
    override fun readCachedString(
        url: String,
    ): String? {
        val snapshot = applicationContext
            .imageLoader.diskCache?.openSnapshot(url)
        val result = snapshot?.data?.toString()
        // The snapshot is closed once its data has been read, so the cache entry is released.
        snapshot?.close()
        return result
    }
}
