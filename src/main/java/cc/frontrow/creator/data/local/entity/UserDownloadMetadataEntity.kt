/*
 * Records that a user saved a download, with one row per user and video url. The foreign key makes
 * deleting a download_metadata row also delete every user's row for that url, and the video_url
 * index supports those lookups.
 */
package cc.frontrow.creator.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index

@Entity(
    tableName = "user_download",
    primaryKeys = ["user_id", "video_url"],
    indices = [Index(value = ["video_url"])],
    foreignKeys = [
        ForeignKey(
            entity = DownloadMetadataEntity::class,
            parentColumns = ["url"],
            childColumns = ["video_url"],
            onUpdate = CASCADE,
            onDelete = CASCADE
        )
    ]
)
data class UserDownloadMetadataEntity(
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "video_url") val videoUrl: String,
    @ColumnInfo(name = "saved_date") val savedDate: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "created_at") val createdAt: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "playback_position") val playbackPosition: Int
)
