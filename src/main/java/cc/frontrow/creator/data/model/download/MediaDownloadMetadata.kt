/*
 * Describes a downloaded media item: its URI, title, type, thumbnail, content id and optional
 * duration.
 */
package cc.frontrow.creator.data.model.download

import android.net.Uri
import cc.frontrow.creator.data.model.page.PageItemType
import kotlin.time.Duration

/**
 * savedDate defaults to the wall-clock time at construction, and playbackPosition defaults to
 * zero.
 */
data class MediaDownloadMetadata(
    val uri: Uri,
    val title: String,
    val contentType: PageItemType,
    val thumbnailUri: String,
    val savedDate: Long = System.currentTimeMillis(),
    val contentId: String,
    val contentDuration: Long?,
    val playbackPosition: Duration = Duration.ZERO
)
