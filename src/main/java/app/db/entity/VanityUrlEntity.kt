package app.db.entity

/**
 * id defaults to 0; contentType and contentId are null for non-content vanity URLs.
 */
data class VanityUrlEntity (
    val id: Long = 0,
    val url: String,
    val pageId: Long,
    val type: String,
    val contentType: String?,
    val contentId: Long?
)
