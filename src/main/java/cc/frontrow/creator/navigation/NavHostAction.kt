/*
 * A no-argument callback whose behaviour depends on variant. Variant 0 hides a bottom sheet and
 * then calls the callback. Variant 1 clears a state value, resets a trigger and then calls the
 * callback. Any other variant navigates based on the current route. The untyped fields are cast
 * for each variant, so a mismatched set throws ClassCastException when invoked.
 */
package cc.frontrow.creator.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class NavHostAction(
    val receiver: Any?,
    val variant: Int,
    val callback: Any?,
    val captured: Any?
) : () -> Unit {
    // The variant selects which of the bundled actions runs.
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            0 -> {
                val sheetState = captured as SheetState
                (receiver as CoroutineScope).launch {
                    // hide() is launched and not awaited, so the callback runs before the sheet
                    // finishes hiding.
                    sheetState.hide()
                }
                (callback as () -> Unit).invoke()
            }
            1 -> {
                (captured as MutableState<Any?>).value = null
                (receiver as NavHostViewModel).clearTrigger.state.reset()
                (callback as () -> Unit).invoke()
            }
            else -> {
                val route = (receiver as NavController).currentBackStackEntry?.destination?.route
                val navActions = callback as NavActions
                val entry = captured as NavBackStackEntry
                // From settings_menu the action goes home. From any other route, or when there is
                // no current entry, it opens the editor with true.
                if (route == "settings_menu") {
                    navActions.navigateToHome(entry)
                } else {
                    navActions.navigateToEditor(entry, true)
                }
            }
        }
    }
}
