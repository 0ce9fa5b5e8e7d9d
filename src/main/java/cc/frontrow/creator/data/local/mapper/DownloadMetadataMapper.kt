/*
 * Converts downloaded-media details to and from their local storage form. toEntity writes six
 * values into a DownloadMetadataEntity, keeping the URI as a string, and passes no saved date or
 * playback position. The reverse mapping reads a joined record, parses the stored URL back into a
 * Uri, and takes the saved date and position from its user-specific half.
 */
package cc.frontrow.creator.data.local.mapper

import android.net.Uri
import cc.frontrow.creator.data.local.entity.DownloadMetadataEntity
import cc.frontrow.creator.data.local.entity.UserDownloadMetadataWithMetadata
import cc.frontrow.creator.data.model.download.MediaDownloadMetadata
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun MediaDownloadMetadata.toEntity(): DownloadMetadataEntity = DownloadMetadataEntity(
    uri.toString(),
    title,
    contentType,
    thumbnailUri,
    contentDuration,
    contentId
)

fun UserDownloadMetadataWithMetadata.toMediaDownloadMetadata() = MediaDownloadMetadata(
    Uri.parse(downloadMetadata.url),
    downloadMetadata.title,
    downloadMetadata.contentType,
    downloadMetadata.thumbnailUri,
    userDownloadMetadata.savedDate,
    downloadMetadata.contentId,
    downloadMetadata.contentDuration,
    playbackPosition = userDownloadMetadata.playbackPosition.toDuration(DurationUnit.SECONDS)
)
