/*
 * Names the three anchor positions that the builders below map to pixel offsets.
 */
package cc.frontrow.creator.ui_components.composable.content_details.common

enum class SwipeAnchor {
    Collapsed,
    PartialExpanded,
    Expanded;

    companion object
}
