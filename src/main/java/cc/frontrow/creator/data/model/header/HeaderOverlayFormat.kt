/*
 * Enumerates three header overlay alignments: left, centered and right.
 */
package cc.frontrow.creator.data.model.header

enum class HeaderOverlayFormat {
    LEFT_ALIGN,
    CENTER,
    RIGHT_ALIGN
}
