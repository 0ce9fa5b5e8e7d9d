package cc.frontrow.creator.components.composable

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Manages sheet state save/restore around PiP mode transitions.
 *
 * When entering PiP: saves current sheet state and calls [onEnterPipMode].
 * When exiting PiP: restores previously saved sheet state.
 */
internal class PlayerExtPipModeActionClosure2x1(
    private val previousIsPip: Boolean?,
    private val isPipMode: Boolean,
    private val currentSheetState: PlayerSheetsState,
    private val onEnterPipMode: () -> Unit,
    private val onRestore: (PlayerSheetsState) -> Unit,
    private val previousSheetState: MutableState<PlayerSheetsState>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null previousIsPip matches neither branch, so the first observation never saves or
     * restores.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        if (previousIsPip == false && isPipMode) {
            // The state is saved before onEnterPipMode runs, so the sheets can be reopened on
            // exit.
            previousSheetState.value = currentSheetState
            onEnterPipMode()
        } else if (previousIsPip == true && !isPipMode) {
            // Restores the value saved on the last entry, or the initial value of
            // previousSheetState if no entry happened.
            onRestore(previousSheetState.value)
        }
    }
}
