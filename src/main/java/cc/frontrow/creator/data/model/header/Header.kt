/*
 * Immutable value for one header: visibility, optional image and position, and overlay format,
 * texts and buttons.
 */
package cc.frontrow.creator.data.model.header

import cc.frontrow.creator.data.model.ContentVisibility

/**
 * Being a data class, two headers are equal only when every field, overlayButtons included,
 * matches.
 */
data class Header(
    val id: String,
    val visibility: ContentVisibility,
    val imageUrl: String?,
    val position: Int?,
    val overlayFormat: HeaderOverlayFormat,
    val overlayTitle: String?,
    val overlayLabel: String?,
    val overlayDescription: String?,
    val overlayButtons: List<HeaderOverlayButton>,
)
