/*
 * Suspend callback that, when run in any coroutine scope, passes the collapsed-overflow state's
 * value to the change callback. It reads the value when invoked, not when constructed, and never
 * uses the scope.
 */
package cc.frontrow.creator.components.composable

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the current collapsed-overflow state to [onVisualOverflowStateChanged].
 */
internal class ExpandableDescriptionComposableExpandableDescriptionComposableClosure6x1(
    private val onVisualOverflowStateChanged: (Boolean) -> Unit,
    private val hasVisualOverflowInCollapsedState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onVisualOverflowStateChanged(hasVisualOverflowInCollapsedState.value)
    }
}
