package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to 0; contentType and contentId are null for non-content vanity URLs.
 */
@Entity(tableName = "vanity_url")
data class VanityUrlEntity (
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val url: String,
    val pageId: Long,
    val type: String,
    val contentType: String?,
    val contentId: Long?
)
