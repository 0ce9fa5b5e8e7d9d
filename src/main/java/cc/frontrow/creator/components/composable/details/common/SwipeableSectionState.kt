package cc.frontrow.creator.components.composable.details.common

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.snapTo
import kotlin.math.roundToInt

/**
 * Wraps one AnchoredDraggableState so sections share the same anchor set and thresholds.
 */
@OptIn(ExperimentalFoundationApi::class)
class SwipeableSectionState(
  val initialValue: SwipeAnchor,
  /**
   * The lower bound of calculating of final offset state corresponding to anchor offsets
   */
  positionalThreshold: (totalDistance: Float) -> Float,
  anchors: DraggableAnchors<SwipeAnchor>,
  /**
   * The [AnimationSpec] used when animating to the final anchor
   */
  snapAnimationSpec: AnimationSpec<Float>,
  // The [DecayAnimationSpec] used when the swipe velocity exceeds velocityThreshold
  decayAnimationSpec: DecayAnimationSpec<Float>,
  /**
   * The lower bound of calculating of velocity as swiping
   */
  velocityThreshold: () -> Float,
  confirmValueChange: (SwipeAnchor) -> Boolean = { true },
) {
  val swipeableState = AnchoredDraggableState(
    initialValue = initialValue,
    anchors = anchors,
    positionalThreshold = positionalThreshold,
    velocityThreshold = velocityThreshold,
    snapAnimationSpec = snapAnimationSpec,
    decayAnimationSpec = decayAnimationSpec,
    confirmValueChange = confirmValueChange
  )

  // Suspends until the offset settles on the anchor, or the animation is cancelled.
  suspend fun animateTo(anchor: SwipeAnchor) = swipeableState.animateTo(anchor)

  // The settled anchor; it does not change until a drag or animation finishes on a new one.
  val currentAnchor: SwipeAnchor get() = swipeableState.currentValue

  /**
   * current progress
   */
  val progress: Float get() = swipeableState.requireOffset() / swipeableState.anchors.maxAnchor()

  // The anchor the state started on.
  val initialAnchor: SwipeAnchor get() = initialValue

  // Moves to the anchor at once, without animation.
  suspend fun snapTo(anchor: SwipeAnchor) = swipeableState.snapTo(anchor)

  // The current offset in whole pixels, measured down from Expanded.
  val offset: Int get() = swipeableState.requireOffset().roundToInt()

  // The anchors this state has, each with its offset in pixels.
  val anchors: List<Anchor>
    get() = SwipeAnchor.entries.filter { swipeableState.anchors.hasAnchorFor(it) }.map { Anchor(it, swipeableState.anchors.positionOf(it)) }

  class Anchor(val anchor: SwipeAnchor, val offset: Float)
}
