/*
 * Immutable value for one overlay button; every field except type may be null.
 */
package cc.frontrow.creator.data.model.header

data class HeaderOverlayButton(
    val title: String?,
    val type: HeaderOverlayButtonType,
    val link: String?,
    val icon: String?,
)
