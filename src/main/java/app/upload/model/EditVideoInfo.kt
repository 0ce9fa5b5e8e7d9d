/*
 * Editable state of one uploaded video: its content id, metadata, upload status and two nullable
 * URLs for the video and its thumbnail.
 */
package app.upload.model

import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.media.VideoUploadStatus
import java.net.URL

data class EditVideoInfo(
    val contentId: String,
    val videoUrl: URL?,
    val thumbnailUrl: URL?,
    val title: String,
    val description: String?,
    val tags: List<String>,
    val visibility: ContentVisibility,
    val subscriptionId: String?,
    val uploadStatus: VideoUploadStatus,
)
