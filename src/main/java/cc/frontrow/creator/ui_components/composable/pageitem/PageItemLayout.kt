package cc.frontrow.creator.ui_components.composable.pageitem

/**
 * Enum for PageItem Layout options
 */
enum class PageItemLayout {
    /** Places the PageItem in a Column layout */
    COLUMN,
    /** Places the PageItem in a Row layout */
    ROW
}
