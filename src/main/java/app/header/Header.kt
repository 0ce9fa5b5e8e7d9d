/*
 * Holds one header's display data: visibility, optional image and position, overlay format with
 * optional texts, untyped overlay buttons, and a region-exclusion flag.
 */
package app.header

import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.header.HeaderOverlayFormat

data class Header(
    val id: String,
    val visibility: ContentVisibility,
    val imageUrl: String?,
    val position: Int?,
    val overlayFormat: HeaderOverlayFormat,
    val overlayTitle: String?,
    val overlayLabel: String?,
    val overlayDescription: String?,
    val overlayButtons: List<*>,
    val hasExcludedRegions: Boolean
)
