package cc.frontrow.creator.components.designsystem.card

/**
 * Determines the layout direction of a page item's content.
 *
 * - [ROW]: content is laid out horizontally.
 * - [COLUMN]: content is laid out vertically.
 */
enum class PageItemLayout { COLUMN, ROW }
