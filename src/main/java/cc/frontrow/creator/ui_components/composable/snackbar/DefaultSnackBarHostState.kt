/*
 * Holds the current snackbar request as two state flows, one for whether it shows and one for what
 * it shows, plus its action and dismiss callbacks. show replaces the callbacks and visuals and
 * then raises the flag. onDismiss lowers the flag and then runs the stored callback.
 */
package cc.frontrow.creator.ui_components.composable.snackbar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DefaultSnackBarHostState {
    private var _show = MutableStateFlow(false)
    internal val show: StateFlow<Boolean> = _show

    private var _visuals = MutableStateFlow(CreatorSnackbarVisuals.empty())
    val visuals: StateFlow<CreatorSnackbarVisuals> = _visuals

    private var onActionCallback: () -> Unit = {}
    private var onDismissCallback: () -> Unit = {}

    fun show(
        data: CreatorSnackbarVisuals,
        onAction: () -> Unit = {},
        onDismiss: () -> Unit = {},
    ) {
        onActionCallback = onAction
        onDismissCallback = onDismiss
        // A fresh timestamp makes a repeated message a new value for the flow
        _visuals.value = data.copy(createdAt = System.currentTimeMillis())
        // Visuals are set before the flag, so observers of show already find the new message.
        _show.value = true
    }

    internal fun onAction() {
        onActionCallback()
    }

    internal fun onDismiss() {
        _show.value = false
        onDismissCallback()
    }
}
