package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One vanity URL publication of the channel, as last synced; contentId is null for non-content vanity URLs.
 */
@Entity(tableName = "vanity_url")
data class VanityUrlEntity (
    @PrimaryKey val publicationId: String,
    val url: String,
    val contentId: String?,
    val channelId: String,
    val active: Boolean,
    val deleted: Boolean
)
