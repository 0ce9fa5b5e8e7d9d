/*
 * Runs as a coroutine that keeps a SnackbarHostState in step with FrontrowAlertHostState. It
 * clears any snackbar on screen, shows the stored GenericErrorAlert if showing is requested, then
 * reports the outcome back to the state. Because showSnackbar suspends until the snackbar leaves
 * the screen, both callbacks run only after that, and the CoroutineScope argument goes unused.
 */
package cc.frontrow.creator.ui_components.design_system.alert

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class FrontrowAlertHostFrontrowAlertHostClosure(
    private val hostState: SnackbarHostState,
    private val state: FrontrowAlertHostState,
    private val showDelegate: MutableState<Boolean>,
    private val visualsDelegate: MutableState<GenericErrorAlert>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only one alert is shown at a time: drop whatever is currently on screen.
        hostState.currentSnackbarData?.dismiss()

        // The dismissal comes before this check, so a false flag still clears an alert on screen.
        // In that case neither callback runs and visible is left untouched.
        if (!showDelegate.value) {
            return
        }

        val result = hostState.showSnackbar(visualsDelegate.value)
        if (result == SnackbarResult.ActionPerformed) {
            state.onActionCallback()
        }
        // This runs after an action and after a plain dismissal alike, so visible is cleared
        // before the dismiss callback fires in both cases.
        state.visible.value = false
        state.onDismissCallback()
    }
}
