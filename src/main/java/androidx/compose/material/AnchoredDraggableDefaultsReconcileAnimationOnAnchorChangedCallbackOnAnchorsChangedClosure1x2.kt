package androidx.compose.material

import kotlinx.coroutines.CoroutineScope

/**
 * Runs when anchors change, moving the state straight onto an anchor from newAnchors instead of
 * animating there.
 */
internal class AnchoredDraggableDefaultsReconcileAnimationOnAnchorChangedCallbackOnAnchorsChangedClosure1x2(
    private val state: j_2,
    private val newAnchors: Map<Any?, Float>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The target is chosen from newAnchors using the current position state.i(), so it always lies
     * in the new anchor set.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Snap to the new anchor picked for the state's current position
        val target = e_2.y(newAnchors, state.i(), false)
        e_2.I(state, target)
    }
}
