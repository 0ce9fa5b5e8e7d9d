/*
 * Holds two text styles, a line limit for the collapsed state and two expand-related toggles as
 * one comparable value.
 */
package cc.frontrow.creator.components.composable

data class ExpandableDescriptionProperties(
    val descriptionStyle: androidx.compose.ui.text.TextStyle,
    val showMoreStyle: androidx.compose.ui.text.TextStyle,
    val minimizedMaxLines: Int,
    val showExpandCollapseIcon: Boolean,
    val isExpandable: Boolean
)
