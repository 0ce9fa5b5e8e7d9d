/*
 * Shows the content for each recent target state stacked in one box, so an outgoing state and an
 * incoming state can overlap while they slide. A remembered list holds one entry per state still
 * on screen. A new target is appended to that list, and the list is rebuilt. Entries whose state
 * has `animate` set slide toward a zero offset when they become the target and toward an
 * off-screen offset otherwise. Entries without `animate` are drawn in place. Once the transition
 * settles, only the target's entry remains.
 */
package cc.frontrow.creator.ui.common.animations

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.core.animateOffset
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex

@Composable
fun <T> CrossSlideAnimation(
    targetState: AnimationState<T>,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Offset> = tween(
        500,
    ),
    reverseAnimation: Boolean = false,
    content: @Composable (AnimationState<T>) -> Unit,
) {
    // Only the horizontal slide is mirrored. With reverseAnimation the off-screen x of 1000
    // becomes a translationX of -1000, so content enters and leaves on the left, while y stays
    // positive.
    val direction = if (reverseAnimation) {
        -1
    } else {
        1
    }

    // The list survives recomposition, so a leaving state keeps its entry until the transition
    // settles.
    val items = remember { mutableStateListOf<SlideInOutAnimationState<AnimationState<T>>>() }

    val transitionState = remember { MutableTransitionState(targetState) }

    // This must be read before the assignment below, because afterwards the two values are always
    // equal.
    val targetChanged = targetState != transitionState.targetState

    transitionState.targetState = targetState

    val transition = updateTransition(transitionState)

    // The list is empty on the first composition, so this branch also creates the entry for the
    // initial state.
    if (targetChanged || items.isEmpty()) {
        val currentTargetContent = transitionState.targetState
        val keys = items.map { it.key }.toMutableList()
        val keyExists = keys.any { it == currentTargetContent }
        if (!keyExists) {
            keys.add(currentTargetContent)
        }
        // Existing keys keep their order and the new target goes last. Every entry's content
        // lambda is recreated so it captures this composition's transition and arguments.
        items.clear()
        for (key in keys) {
            items.add(SlideInOutAnimationState(key = key) {
                if (key.animate) {
                    // Offset is zero while this key is the shown state and off-screen otherwise
                    val offset by transition.animateOffset(
                        transitionSpec = { animationSpec },
                        label = ""
                    ) { animationState ->
                        if (animationState == key) {
                            Offset(0f, 0f)
                        } else {
                            Offset(1000f, 1000f)
                        }
                    }
                    Box(
                        modifier = modifier
                            .zIndex(10f)
                            .graphicsLayer {
                                translationX =
                                    offset.x * direction
                                translationY = offset.y
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        content(key)
                    }
                } else {
                    Box(modifier, contentAlignment = Alignment.TopStart) {
                        content(key)
                    }
                }
            })
        }
    } else if (transitionState.currentState == transitionState.targetState) {
        // Once the transition has settled, drop every item except the current target
        items.removeAll { it.key != transitionState.targetState }
    }
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        for (item in items) {
            // Keying by state keeps each entry's composition and running animation attached to its
            // own state when earlier entries are removed.
            key(item.key) {
                item.content()
            }
        }
    }
}
