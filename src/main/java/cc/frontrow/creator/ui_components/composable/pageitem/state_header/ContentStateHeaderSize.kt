/*
 * Four header sizes; the previews shown here use SMALL, MEDIUM and LARGE.
 */
package cc.frontrow.creator.ui_components.composable.pageitem.state_header

enum class ContentStateHeaderSize {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE
}
