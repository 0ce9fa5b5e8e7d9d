/*
 * Plain holder for one downloadable item's URL, title, type, thumbnail, optional duration and
 * content id.
 */
package app.db.entity

import cc.frontrow.creator.data.model.page.ContentType

data class DownloadMetadataEntity(
    val url: String,
    val title: String,
    val contentType: ContentType,
    val thumbnailUri: String,
    val contentDuration: Long?,
    val contentId: String
)
