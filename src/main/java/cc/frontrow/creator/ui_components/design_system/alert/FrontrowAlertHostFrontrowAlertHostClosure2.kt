/*
 * Stores FrontrowAlertHost's modifier, host state and bit masks so the host composable can be
 * rerun later in the (Composer, Int) function shape.
 */
package cc.frontrow.creator.ui_components.design_system.alert

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts FrontrowAlertHost with the arguments it was first called with.
internal class FrontrowAlertHostFrontrowAlertHostClosure2(
    private val modifier: Modifier,
    private val state: FrontrowAlertHostState,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        // Setting the lowest bit of the saved mask asks Compose to recompose instead of skipping.
        // The default mask and the ignored Int argument pass through untouched.
        FrontrowAlertHost(modifier, state, composer, updateChangedFlags(changed or 1), default)
    }
}
