/*
 * Draws an empty Spacer of exactly the given width and height. It takes up that space in layout
 * but paints nothing itself.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class CreatorDragHandleCreatorDragHandleClosure2(
    private val width: Dp,
    private val height: Dp,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Spacer(Modifier.size(width, height))
    }
}
