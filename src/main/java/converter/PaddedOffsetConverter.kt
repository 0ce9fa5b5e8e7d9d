/*
 * Turns the curtain's drag progress into packed layout constraints, and packed constraints back
 * into a pixel height. The suppression gives access to the Long constructor and value of
 * Constraints, which Compose keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package converter

import androidx.compose.ui.unit.Constraints
import cc.frontrow.creator.components.composable.details.DetailsOffsetConverter
import kotlin.math.roundToInt

/**
 * Sizes the details curtain's content: as it is dragged down (progress 0 to 1) the content narrows by up to
 * [horizontalPadding] pixels a side (or, when [vertical], shortens by it); the curtain may travel the full height.
 */
class PaddedOffsetConverter(private val horizontalPadding: Int, private val vertical: Boolean) : DetailsOffsetConverter {
    override fun computeOffset(value: Float, base: Long): Long {
        val constraints = Constraints(base)
        // With horizontalPadding 20 and progress 0.5 the inset is 20 px, so a 400 px maxWidth
        // becomes 380; at progress 1 it becomes 360.
        val inset = (horizontalPadding * 2 * value).roundToInt()
        return if (vertical) {
            // The minimum drops to 0 so the shrunk maximum never falls below it, and coerceAtLeast
            // prevents a negative size.
            constraints.copy(minHeight = 0, maxHeight = (constraints.maxHeight - inset).coerceAtLeast(0))
        } else {
            constraints.copy(minWidth = 0, maxWidth = (constraints.maxWidth - inset).coerceAtLeast(0))
        }.let(::packed)
    }

    /**
     * Reads maxHeight from the packed value, so in vertical mode it reports the shortened height.
     */
    override fun toPixels(value: Long): Int = Constraints(value).maxHeight
}

/** The packed form of [constraints] that [DetailsOffsetConverter] takes and returns. */
fun packed(constraints: Constraints): Long = constraints.value
