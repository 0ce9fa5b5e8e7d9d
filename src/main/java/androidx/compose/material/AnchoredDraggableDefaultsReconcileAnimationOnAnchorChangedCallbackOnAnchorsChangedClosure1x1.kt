package androidx.compose.material

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the state's animation to previousTarget, starting from the velocity read from state.d() so
 * motion continues without a jump.
 */
internal class AnchoredDraggableDefaultsReconcileAnimationOnAnchorChangedCallbackOnAnchorsChangedClosure1x1(
    private val state: j_2,
    private val previousTarget: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Animate back to the previous target, carrying on with the state's current velocity
        e_2.u(previousTarget, state, state.d())
    }
}
