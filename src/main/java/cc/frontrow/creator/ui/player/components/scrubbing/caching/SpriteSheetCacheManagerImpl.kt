/*
 * Turns a trickplay's sprite sheet URL into a decoded bitmap and cuts from it the frame for a
 * slider position. Both public calls go through sheet, which looks in an in-memory LRU of decoded
 * sheets, then in a file named after the URL's hash, and only then downloads. A mutex runs these
 * lookups one at a time, so two callers never fetch or decode the same sheet at once.
 */
package cc.frontrow.creator.ui.player.components.scrubbing.caching

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.video.Trickplay
import java.io.File
import java.net.URL
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Keeps the sheets as files under the app's cache folder and the last few decoded sheets in
 * memory. A sheet is a grid of frames of trickplay.width x trickplay.height, trickplay.timeBetween
 * frames in all, read left to right and top to bottom.
 */
class SpriteSheetCacheManagerImpl(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) : SpriteSheetCacheManager {

    /**
     * The LruCache counts entries, not bytes, because sizeOf is not overridden, so it holds at
     * most three sheets whatever their pixel size.
     */
    private val memoryCache = LruCache<String, Bitmap>(MEMORY_CACHE_SHEETS)
    private val mutex = Mutex()

    private val cacheDir: File
        get() = File(context.cacheDir, CACHE_FOLDER).apply { mkdirs() }

    override suspend fun cache(trickplay: Trickplay?) {
        if (trickplay == null) return
        sheet(trickplay.spriteSheetURL)
    }

    override suspend fun loadSpriteSheet(trickplay: Trickplay, sliderPosition: Float): ImageBitmap? {
        val sheet = sheet(trickplay.spriteSheetURL) ?: return null
        if (trickplay.width <= 0 || trickplay.height <= 0) return null
        // The grid is derived from the sheet's pixel size. For example, a 1600x900 sheet of 160x90
        // frames gives 10 columns and 10 rows. Each count is at least 1, so the frame count below
        // can never drop to zero.
        val columns = (sheet.width / trickplay.width).coerceAtLeast(1)
        val rows = (sheet.height / trickplay.height).coerceAtLeast(1)
        // timeBetween is taken as the number of frames and is clamped to the cells the grid can
        // hold.
        val frames = trickplay.timeBetween.coerceIn(1, columns * rows)
        // Position 0.5 of a 10-frame sheet picks frame 4 (0-based), the frame nearest the middle.
        val index = (sliderPosition.coerceIn(0f, 1f) * (frames - 1)).roundToInt()
        val x = (index % columns) * trickplay.width
        val y = (index / columns) * trickplay.height
        // A frame that would run past the sheet's edge yields null, so createBitmap is never asked
        // for an out-of-bounds region.
        if (x + trickplay.width > sheet.width || y + trickplay.height > sheet.height) return null
        return Bitmap.createBitmap(sheet, x, y, trickplay.width, trickplay.height).asImageBitmap()
    }

    /**
     * The decoded sheet, from memory, from the cached file, or downloaded into that file.
     */
    private suspend fun sheet(url: String): Bitmap? = withContext(ioDispatcher) {
        mutex.withLock {
            memoryCache.get(url)?.let { return@withContext it }
            try {
                val file = File(cacheDir, url.hashCode().toUInt().toString(16))
                if (!file.exists()) {
                    // The download is written to a .part file and renamed only after the copy
                    // finishes. If the copy throws, the cache file is never created, and the next
                    // call downloads again.
                    val partFile = File(file.path + ".part")
                    URL(url).openStream().use { input -> partFile.outputStream().use { input.copyTo(it) } }
                    partFile.renameTo(file)
                }
                // decodeFile gives null for data it cannot decode, so only sheets that decoded
                // enter the memory cache.
                BitmapFactory.decodeFile(file.path)?.also { memoryCache.put(url, it) }
            } catch (exception: Exception) {
                Timber.w(exception, "cannot load the sprite sheet $url")
                null
            }
        }
    }

    private companion object {
        const val CACHE_FOLDER = "sprite_sheets"
        const val MEMORY_CACHE_SHEETS = 3
    }
}
