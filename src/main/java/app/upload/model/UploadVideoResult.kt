/*
 * Holds two non-null URLs, one for video upload, one for thumbnail upload.
 */
package app.upload.model

import java.net.URL

data class UploadVideoResult(
    val uploadVideoUrl: URL,
    val uploadThumbnailUrl: URL,
)
