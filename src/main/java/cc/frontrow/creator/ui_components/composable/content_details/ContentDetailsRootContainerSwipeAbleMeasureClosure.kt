/*
 * Measure policy that clamps the drag offset to the player's range and turns it into progress. It
 * measures and centres the content child at that offset, and writes progressState and
 * endOfPlayerState back on each pass.
 */
package cc.frontrow.creator.ui_components.composable.content_details

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

internal class ContentDetailsRootContainerSwipeAbleMeasureClosure(
  private val playerConstraintsProvider: PlayerConstraintsProvider,
  private val draggableOffsetProvider: () -> Int,
  private val maxAnchorProvider: () -> Int,
  private val endOfPlayerState: MutableIntState,
  private val progressState: MutableFloatState,
) : (MeasureScope, List<Measurable>, Constraints) -> MeasureResult {

  override fun invoke(
    measureScope: MeasureScope,
    measurables: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {
    val maxOffset = playerConstraintsProvider.maxOffset(constraints)
    // The offset is clamped to [0, maxOffset], so with a maxOffset of 600, an offset of -20 places
    // at 0 and an offset of 700 places at 600.
    val placeY = draggableOffsetProvider().coerceAtLeast(0).coerceAtMost(maxOffset)
    // A zero range gives a progress of 0 instead of dividing by zero. A placeY of 300 out of 600
    // gives 0.5.
    val progress = if (maxOffset != 0) placeY.toFloat() / maxOffset else 0f
    // first throws if no child carries the ContentLayout id.
    val contentMeasurable =
      measurables.first { it.layoutId == ContentDetailsLayout.ContentLayout }
        .measure(playerConstraintsProvider.constraintsFor(constraints, progress))
    // With a maxWidth of 360, a child 300 wide gets a placeX of 30.
    val placeX = (constraints.maxWidth - contentMeasurable.width) / 2
    // Move the collapsed anchor when the measured offset range changes.
    if (maxAnchorProvider() != maxOffset && maxOffset != 0) {
      // This is skipped when maxOffset is 0, so the Collapsed anchor never drops onto Expanded at
      // 0.
      endOfPlayerState.intValue = maxOffset
    }
    progressState.floatValue = progress
    return measureScope.layout(constraints.maxWidth, constraints.maxHeight) {
      // placeRelative mirrors x in right-to-left layouts.
      contentMeasurable.placeRelative(placeX, placeY)
    }
  }
}
