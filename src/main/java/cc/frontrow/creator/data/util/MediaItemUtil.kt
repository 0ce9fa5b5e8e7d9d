/*
 * Builds Media3 MediaItem objects for HLS playback, either from page content or from saved
 * download metadata. Both builders set an M3U8 MIME type and the same live speed cap, and differ
 * only in where the id, title, artwork and URI come from.
 */
package cc.frontrow.creator.data.util

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import cc.frontrow.creator.data.model.download.MediaDownloadMetadata
import cc.frontrow.creator.data.model.livestream.Livestream
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.model.video.Video
import kotlin.time.Duration.Companion.days

fun getMediaItem(pageItemContent: PageItemContent): MediaItem? {
    // Only Video and Livestream carry a URL; any other content type, or a null url, makes the
    // function return null.
    val uri = when (pageItemContent) {
        is Video -> pageItemContent.url
        is Livestream -> pageItemContent.url
        else -> null
    }
    return uri?.let {
        MediaItem.Builder()
            .setMediaId(pageItemContent.id)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(pageItemContent.title)
                    .setArtworkUri(Uri.parse(pageItemContent.thumbnailUrl.orEmpty()))
                    .setDescription(pageItemContent.description)
                    .build()
            )
            .setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder()
                    .setMaxPlaybackSpeed(MAX_PLAYBACK_SPEED_FOR_LIVE_STREAM)
                    .build()
            )
            .setUri(it)
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .build()
    }
}

/**
 * Never returns null, and uses the download URI's string form as the media id instead of a content
 * id.
 */
fun getMediaItem(mediaDownloadMetadata: MediaDownloadMetadata): MediaItem {
    return MediaItem.Builder()
        .setMediaId(mediaDownloadMetadata.uri.toString())
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(mediaDownloadMetadata.title)
                .setArtworkUri(Uri.parse(mediaDownloadMetadata.thumbnailUri))
                .build()
        )
        .setLiveConfiguration(
            MediaItem.LiveConfiguration.Builder()
                .setMaxPlaybackSpeed(MAX_PLAYBACK_SPEED_FOR_LIVE_STREAM)
                .build()
        )
        .setUri(mediaDownloadMetadata.uri)
        .setMimeType(MimeTypes.APPLICATION_M3U8)
        .build()
}

/**
 * Limits how fast the player may speed up to reach the live edge, here to at most 2% above normal
 * speed.
 */
private const val MAX_PLAYBACK_SPEED_FOR_LIVE_STREAM = 1.02f

val MEDIA_ITEM_DOWNLOAD_EXPIRATION_DURATION = 30.days

val MEDIA_ITEM_DOWNLOAD_WARNING = 5.days
