/*
 * The two layouts, COLUMN and ROW, that the card and container composables take.
 */
package cc.frontrow.creator.ui_components.design_system.card

enum class PageItemLayout {
    COLUMN,
    ROW
}
