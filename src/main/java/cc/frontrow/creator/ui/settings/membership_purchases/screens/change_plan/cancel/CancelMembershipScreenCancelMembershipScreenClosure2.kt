/*
 * Replays the last call to CancelMembershipScreen with its captured modifier, close callback, view
 * model and flags, so the Compose runtime can recompose the screen on its own.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.cancel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Restarts [CancelMembershipScreen] with the arguments it was last called with. */
internal class CancelMembershipScreenCancelMembershipScreenClosure2(
    private val modifier: Modifier,
    private val onClose: () -> Unit,
    private val cancelMembershipViewModel: CancelMembershipViewModel,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    /**
     * The Int argument is ignored, and the stored flags get their lowest bit set before
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        CancelMembershipScreen(
            modifier,
            onClose,
            cancelMembershipViewModel,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
