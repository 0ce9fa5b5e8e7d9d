/*
 * Holds what FrontrowAlertHost observes: a visible flag and the current alert's visuals as
 * StateFlows, plus callbacks the host runs after an alert ends; show() sets these and the host
 * lowers the flag again.
 */
package cc.frontrow.creator.components.designsystem.alert

import androidx.compose.material3.SnackbarDuration
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FrontrowAlertState {
    val visibleState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val visible: StateFlow<Boolean> = visibleState
    val visualsState: MutableStateFlow<AlertVisuals> = MutableStateFlow(
        AlertVisuals(
            message = "",
            duration = SnackbarDuration.Short,
            background = Color.Unspecified,
            iconResId = 0
        )
    )
    val visuals: StateFlow<AlertVisuals> = visualsState
    var onAction: () -> Unit = {}
    var onDismiss: () -> Unit = {}

    // Each shown alert gets a new id, so equal content still counts as a new alert.
    fun show(
        data: AlertVisuals,
        onAction: () -> Unit = {}
    ): Unit {
        this.onAction = onAction
        // Cleared so a dismiss callback from an earlier alert cannot fire for this one.
        this.onDismiss = {}
        this.visualsState.value = AlertVisuals(
            message = data.message,
            duration = data.duration,
            actionLabel = data.actionLabel,
            withDismissAction = data.withDismissAction,
            background = data.background,
            iconResId = data.iconResId,
            createdAt = System.currentTimeMillis()
        )
        // Set last so the new visuals are already in place when the host sees visible become true.
        this.visibleState.value = true
    }
}
