/*
 * Pairs a user's download record with a download metadata row so both can be read together.
 */
package app.db.entity

data class UserDownloadMetadataWithMetadata(
    val userDownloadMetadata: UserDownloadMetadataEntity,
    val downloadMetadata: DownloadMetadataEntity
)
