/*
 * Provides a private holder that pairs an optional toggle key with its content, and an item
 * composable that draws one key's content inside a transition over toggle keys.
 */
package app.donate

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateOffset
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex

private data class SlideInOutAnimationState(
    val key: CommentToggleState?,
    val content: @Composable () -> Unit
)

// Slides the content of [key] horizontally along the transition; keys without animation are shown in place.
@Composable
private fun SlideInOutItem(
    key: CommentToggleState,
    transition: Transition<CommentToggleState?>,
    modifier: Modifier,
    direction: Int,
    animationSpec: FiniteAnimationSpec<Offset>,
    content: @Composable (CommentToggleState) -> Unit
) {
    if (key.animate) {
        val offset by transition.animateOffset(transitionSpec = { animationSpec }) {
            // Only this key's own state maps to zero, so the offset runs from 1000 to 0 as the
            // transition reaches this key and from 0 to 1000 as it leaves; only x is used.
            if (it == key) Offset(0f, 0f) else Offset(1000f, 1000f)
        }
        Box(
            modifier = modifier
                .zIndex(10f)
                .graphicsLayer {
                    // With direction 1 an entering item moves from +1000 to 0, while a leaving one
                    // has its sign flipped and moves from 0 to -1000.
                    translationX = if (transition.targetState == key) {
                        offset.x * direction
                    } else {
                        -offset.x * direction
                    }
                }
        ) {
            content(key)
        }
    } else {
        Box(modifier = modifier) {
            content(key)
        }
    }
}
