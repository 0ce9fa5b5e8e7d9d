/*
 * Restart body for CreatorDragHandle. It keeps one call's modifier, width, height, shape and color
 * along with its flag masks, and when the composer re-runs the scope it calls CreatorDragHandle
 * again with those same values.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

internal class CreatorDragHandleCreatorDragHandleClosure3(
    private val modifier: Modifier,
    private val width: Dp,
    private val height: Dp,
    private val shape: Shape,
    private val color: Color,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        // default is passed as given, so any omitted parameter resolves to its default on each
        // replay.
        CreatorDragHandle(
            modifier,
            width,
            height,
            shape,
            color,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
