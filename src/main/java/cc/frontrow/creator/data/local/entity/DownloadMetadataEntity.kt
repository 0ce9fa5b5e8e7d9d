/*
 * Holds one row of display details per downloaded url, shared by every user who saved it, with url
 * as the primary key that user_download rows reference.
 */
package cc.frontrow.creator.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import cc.frontrow.creator.data.model.page.PageItemType

@Entity(tableName = "download_metadata")
data class DownloadMetadataEntity(
    @PrimaryKey
    @ColumnInfo(name = "url")
    val url: String,
    @ColumnInfo(name = "title") val title: String = "",
    @ColumnInfo(name = "content_type") val contentType: PageItemType = PageItemType.UNKNOWN,
    @ColumnInfo(name = "thumbnail_uri") val thumbnailUri: String,
    @ColumnInfo(name = "content_duration") val contentDuration: Long?,
    @ColumnInfo(name = "content_id") val contentId: String
)
