/*
 * Lists four content header sizes, declared from EXTRA_SMALL to LARGE.
 */
package cc.frontrow.creator.components.designsystem.header

enum class FrontrowContentHeaderSize {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE
}
