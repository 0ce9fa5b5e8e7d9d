/*
 * Enumerates the two header overlay button kinds: primary and secondary.
 */
package cc.frontrow.creator.data.model.header

enum class HeaderOverlayButtonType {
    PRIMARY,
    SECONDARY,
}
