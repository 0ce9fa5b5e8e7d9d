/*
 * Pairs a user_download row with the download_metadata row whose url equals its video_url, which
 * Room loads as a relation.
 */
package cc.frontrow.creator.data.local.entity

import androidx.room.Embedded
import androidx.room.Relation

data class UserDownloadMetadataWithMetadata(
    @Embedded val userDownloadMetadata: UserDownloadMetadataEntity,
    @Relation(
        parentColumn = "video_url",
        entityColumn = "url",
    )
    val downloadMetadata: DownloadMetadataEntity
)
