/*
 * A fun interface, so a screen can pass a lambda that takes the url.
 */
package mediaitem

import androidx.media3.common.MediaItem

/**
 * Builds the media3 item for a stream url; a screen passes its own to set mime type or metadata.
 */
fun interface MediaItemFactory {
    fun createMediaItem(url: String): MediaItem
}
