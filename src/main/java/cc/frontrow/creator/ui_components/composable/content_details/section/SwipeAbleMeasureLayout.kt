/*
 * A placement callback that places the measured section at the captured x and y when a placeable
 * exists, and places nothing when it is null.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import androidx.compose.ui.layout.Placeable

internal class SwipeAbleMeasureLayout(
    private val contentPlaceable: Placeable?,
    private val contentX: Int,
    private val contentY: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        contentPlaceable?.let {
            Placeable.PlacementScope.f(placementScope, it, contentX, contentY)
        }
    }
}
