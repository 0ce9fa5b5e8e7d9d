/*
 * Holds one AnchoredDraggableState so that drags and programmatic moves through animateTo act on
 * the same position and anchor.
 */
package cc.frontrow.creator.ui_components.composable.content_details.common

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.Stable

/**
 * Swipe state of the details screen's expandable section (comments, shop): collapsed, partly or
 * fully expanded. The section sets the anchors once measured ([draggableState]); until then it
 * rests at its initial anchor. A fling faster than [velocityThreshold] (px/s) settles in its
 * direction, a slower drag at the nearer anchor.
 */
@OptIn(ExperimentalFoundationApi::class)
@Stable
class ExpandableSectionState(
    initialValue: SwipeAnchor = SwipeAnchor.Collapsed,
    velocityThreshold: () -> Float,
) {
    /**
     * The positional threshold is half the distance between anchors. With anchors at 0 and 400 px,
     * a slow release at 220 px settles on the far anchor, and one at 180 px settles back on the
     * near anchor. The velocity threshold is a lambda, read when a drag ends. Snaps use a default
     * tween; flings decay exponentially.
     */
    val draggableState = AnchoredDraggableState(
        initialValue = initialValue,
        positionalThreshold = { distance: Float -> distance / 2f },
        velocityThreshold = velocityThreshold,
        snapAnimationSpec = tween(),
        decayAnimationSpec = exponentialDecay(),
    )

    /** The anchor the section rests at (during a swipe, the one it left). */
    val currentAnchor: SwipeAnchor get() = draggableState.currentValue

    /** Animates the section to [target]; returns once it has settled there. */
    suspend fun animateTo(target: SwipeAnchor) = draggableState.animateTo(target)
}
