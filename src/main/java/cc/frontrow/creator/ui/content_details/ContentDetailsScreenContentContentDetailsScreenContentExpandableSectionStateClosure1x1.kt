/*
 * Converts 100 dp to pixels with the captured Density on each call, so a density of 2 yields 200f.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class ContentDetailsScreenContentContentDetailsScreenContentExpandableSectionStateClosure1x1(
    private val density: Density,
) : Function0<Float> {
    override fun invoke(): Float {
        return with(density) { 100.dp.toPx() }
    }
}
