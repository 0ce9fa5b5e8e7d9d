/*
 * A suspend block run with a CoroutineScope receiver that hides the captured SheetState; the scope
 * argument goes unused.
 */
package cc.frontrow.creator.ui.settings.language

import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

internal class LanguageSelectionBottomSheetLanguageSelectionBottomSheetDismissDialogClosure1x1(
    private val state: SheetState,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.hide()
    }
}
