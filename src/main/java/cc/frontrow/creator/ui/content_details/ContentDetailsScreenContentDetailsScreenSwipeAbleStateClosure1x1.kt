/*
 * Converts a fixed 250 dp to pixels using the supplied density, so at density 3.0 the distance is
 * 750 px.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Swipe distance in pixels.
internal class ContentDetailsScreenContentDetailsScreenSwipeAbleStateClosure1x1(
    private val density: Density,
) : () -> Float {
    override operator fun invoke(): Float = with(density) { 250.dp.toPx() }
}
