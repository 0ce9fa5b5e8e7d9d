/*
 * Describes one overlay button: its type plus optional title, link and icon.
 */
package app.header

import cc.frontrow.creator.data.model.header.HeaderOverlayButtonType

data class HeaderOverlayButton(
    val title: String?,
    val type: HeaderOverlayButtonType,
    val link: String?,
    val icon: String?
)
