/*
 * Builds a SwipeAbleState that takes no arguments at call time and uses only values captured at
 * construction. Its () -> SwipeAbleState shape fits a factory that runs only when a state must be
 * created.
 */
package cc.frontrow.creator.ui_components.composable.content_details.common

import androidx.compose.animation.core.AnimationSpec
import cc.frontrow.creator.ui_components.composable.content_details.foundation.gestures.DraggableAnchors

internal class SwipeAbleStateRememberSwipeAbleStateClosure3(
    private val initialValue: SwipeAnchor,
    private val positionalThreshold: (Float) -> Float,
    private val anchors: DraggableAnchors,
    private val snapAnimationSpec: AnimationSpec<Float>,
    private val velocityThreshold: () -> Float,
    private val confirmValueChange: (SwipeAnchor) -> Boolean
) : () -> SwipeAbleState {
    /**
     * A new instance is built on every invoke, so callers that need one shared state must keep the
     * returned object.
     */
    override fun invoke(): SwipeAbleState {
        return SwipeAbleState(
            initialValue = initialValue,
            positionalThreshold = positionalThreshold,
            anchors = anchors,
            snapAnimationSpec = snapAnimationSpec,
            velocityThreshold = velocityThreshold,
            confirmValueChange = confirmValueChange
        )
    }
}
