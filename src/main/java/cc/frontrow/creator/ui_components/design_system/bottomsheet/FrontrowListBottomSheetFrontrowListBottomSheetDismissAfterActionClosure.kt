package cc.frontrow.creator.ui_components.design_system.bottomsheet

import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch

/**
 * Dismiss action run after an item click: hides the sheet and reports the dismissal once that job completes.
 */
internal class FrontrowListBottomSheetFrontrowListBottomSheetDismissAfterActionClosure(
    private val scope: CoroutineScope,
    private val state: SheetState,
    private val onDismissRequest: (Boolean) -> Unit,
) : () -> DisposableHandle {
    override fun invoke(): DisposableHandle {
        // Hiding runs as a launched job, so this returns before the sheet has finished hiding.
        return scope.launch { state.hide() }
            .invokeOnCompletion {
                // Runs when the job completes for any reason, including cancellation, and reports
                // true to mark an action-driven dismissal.
                onDismissRequest(true)
            }
    }
}
