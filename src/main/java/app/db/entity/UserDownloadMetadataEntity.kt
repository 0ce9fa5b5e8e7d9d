/*
 * Plain holder for one user's saved download, with its timestamps and playback position.
 */
package app.db.entity

data class UserDownloadMetadataEntity(
    val contentId: String,
    val userId: String,
    val savedDate: Long,
    val createdAt: Long,
    val playbackPosition: Int
)
