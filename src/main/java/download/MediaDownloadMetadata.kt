/*
 * Holds a saved item's source uri, title, type, thumbnail, saved time, id, optional duration and
 * playback resume position.
 */
package download

import android.net.Uri

import cc.frontrow.creator.data.model.page.ContentType

import kotlin.time.Duration

data class MediaDownloadMetadata(
    val uri: Uri,
    val title: String,
    val contentType: ContentType,
    val thumbnailUri: String,
    val savedDate: Long,
    val contentId: String,
    val contentDuration: Long?,
    val playbackPosition: Duration
)
