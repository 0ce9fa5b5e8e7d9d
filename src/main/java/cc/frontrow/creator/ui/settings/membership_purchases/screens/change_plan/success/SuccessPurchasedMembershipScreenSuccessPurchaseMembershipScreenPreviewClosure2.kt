/*
 * Draws a preview of SuccessPurchaseMembershipScreen inside a restart group and registers a new
 * instance of itself as that group's recompose callback, which carries the updated flags forward.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.success

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.design_system.alert.AlertHostState

// Recomposes the preview of SuccessPurchaseMembershipScreen; skips when nothing changed.
internal class SuccessPurchasedMembershipScreenSuccessPurchaseMembershipScreenPreviewClosure2(
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val flags = updateChangedFlags(changed or 1)
        composer.startRestartGroup(1011687733)
        // The body is skipped only when no flags are set and the composer allows skipping.
        if (flags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Preview inputs are no modifier, an empty callback and a fresh AlertHostState.
            SuccessPurchaseMembershipScreen(null, {}, AlertHostState(), composer, 560, 1)
        }
        // endRestartGroup may return null, and then no recompose closure is registered.
        composer.endRestartGroup()?.updateScope(
            SuccessPurchasedMembershipScreenSuccessPurchaseMembershipScreenPreviewClosure2(flags)
        )
    }
}
