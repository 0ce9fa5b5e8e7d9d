/*
 * Measures and places the child tagged SectionLayout so that it starts at the current drag offset
 * and its height shrinks as the offset grows, up to the threshold. It always reports the full
 * incoming size. When the incoming max height falls outside minHeight..maxHeight, it places
 * nothing.
 */
package cc.frontrow.creator.components.composable.details.section

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

class SectionMeasurePolicy(
    private val minHeight: Int,
    private val maxHeight: Int,
    private val offsetProvider: () -> Int,
    private val thresholdProvider: () -> Float,
) : (MeasureScope, List<Measurable>, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurables: List<Measurable>,
        constraint: Constraints,
    ): MeasureResult {
        val maxConstraintHeight = constraint.maxHeight
        if (minHeight > maxConstraintHeight || maxConstraintHeight > maxHeight) {
            return scope.layout(constraint.maxWidth, constraint.maxHeight) {}
        }

        // Clamping keeps the child's top inside the box. Example: max height 2000 and offset 500
        // give a currentPercent of 0.25.
        val offset = offsetProvider.invoke().coerceIn(0, maxConstraintHeight)
        val currentPercent = offset / maxConstraintHeight.toFloat()
        val sectionLayoutPlaceable = measurables.firstOrNull {
            it.layoutId == ContentDetailsSectionLayout.SectionLayout
        }?.let {
            // Min and max are equal, so the height is exact: max height minus the smaller of
            // offset and threshold. Example: max height 2000 and threshold 400; offset 200 gives
            // 1800, and offset 500 gives 1600.
            it.measure(
                Constraints(
                    minWidth = constraint.maxWidth,
                    maxWidth = constraint.maxWidth,
                    minHeight = thresholdProvider.invoke().let { threshold ->
                        if (currentPercent >= threshold / constraint.maxHeight.toFloat()) {
                            constraint.maxHeight - threshold.roundToInt()
                        } else {
                            ((1 - currentPercent) * constraint.maxHeight).roundToInt()
                        }
                    },
                    maxHeight = thresholdProvider.invoke().let { threshold ->
                        if (currentPercent >= threshold / constraint.maxHeight.toFloat()) {
                            constraint.maxHeight - threshold.roundToInt()
                        } else {
                            ((1 - currentPercent) * constraint.maxHeight).roundToInt()
                        }
                    },
                ),
            )
        }
        // Centers the child horizontally; a missing child counts as width 0 and nothing is placed.
        val offsetX = (constraint.maxWidth - (sectionLayoutPlaceable?.width ?: 0)) / 2

        return scope.layout(constraint.maxWidth, constraint.maxHeight) {
            sectionLayoutPlaceable?.placeRelative(offsetX, offset)
        }
    }
}
