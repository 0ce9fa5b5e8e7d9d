/*
 * Metadata shared by short create and edit inputs: title, optional description, tags, visibility
 * and optional subscription id.
 */
package app.upload.model

import cc.frontrow.creator.data.model.ContentVisibility

data class DefaultParams(
    val title: String,
    val description: String?,
    val tags: List<String>,
    val visibility: ContentVisibility,
    val subscriptionId: String?,
)
