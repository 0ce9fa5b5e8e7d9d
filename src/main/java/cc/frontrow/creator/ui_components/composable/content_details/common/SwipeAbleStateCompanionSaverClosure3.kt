/*
 * Rebuilds a SwipeAbleState from a single SwipeAnchor, which becomes the initialValue. Every other
 * constructor argument comes from the fields captured when this object is made: thresholds,
 * anchors, snap animation and change check. A caller therefore only has to supply the anchor.
 */
package cc.frontrow.creator.ui_components.composable.content_details.common

import androidx.compose.animation.core.AnimationSpec
import cc.frontrow.creator.ui_components.composable.content_details.foundation.gestures.DraggableAnchors

internal class SwipeAbleStateCompanionSaverClosure3(
    private val positionalThreshold: (Float) -> Float,
    private val anchors: DraggableAnchors,
    private val snapAnimationSpec: AnimationSpec<Float>,
    private val velocityThreshold: () -> Float,
    private val confirmValueChange: (SwipeAnchor) -> Boolean
) : (SwipeAnchor) -> SwipeAbleState {
    /**
     * Each call constructs a new SwipeAbleState, so two calls with the same anchor yield separate
     * instances.
     */
    override fun invoke(anchor: SwipeAnchor): SwipeAbleState {
        return SwipeAbleState(
            initialValue = anchor,
            positionalThreshold = positionalThreshold,
            anchors = anchors,
            snapAnimationSpec = snapAnimationSpec,
            velocityThreshold = velocityThreshold,
            confirmValueChange = confirmValueChange
        )
    }
}
