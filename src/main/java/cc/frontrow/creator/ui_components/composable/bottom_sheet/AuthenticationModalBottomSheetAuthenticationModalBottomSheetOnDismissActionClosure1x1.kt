/*
 * Builds a suspending lambda that hides the given sheet. It must run inside a coroutine, because
 * SheetState.hide suspends.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
internal fun AuthenticationModalBottomSheetAuthenticationModalBottomSheetOnDismissActionClosure1x1(
    bottomSheetState: SheetState,
): suspend CoroutineScope.() -> Unit = {
    bottomSheetState.hide()
}
