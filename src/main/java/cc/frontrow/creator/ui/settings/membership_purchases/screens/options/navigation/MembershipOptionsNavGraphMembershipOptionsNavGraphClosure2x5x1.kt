package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.success.ChangePlanSuccessScreen
import cc.frontrow.creator.ui_components.design_system.alert.AlertHostState

internal class MembershipOptionsNavGraphMembershipOptionsNavGraphClosure2x5x1(
    private val onDismissAction: () -> Unit,
    private val alertHostState: AlertHostState,
    private val dirty: Int,
) : (Composer, Int) -> Unit {
    /**
     * Shows the change-plan success screen, passing the dismiss action and the alert host state.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skip when the composer reports nothing has changed
        if ((changed and 0x0000000B) != 2 || !(composer as p_2).D()) {
            q_2.a
            // The flags value keeps dirty bits 0x70, always sets 0x200, and adds dirty shifted
            // right by 6 masked to 0x380. For example, dirty 0x1C00 becomes 0x70 plus 0x200,
            // giving 0x270.
            ChangePlanSuccessScreen.Content(
                null,
                onDismissAction,
                alertHostState,
                composer,
                (dirty and 0x70) or 0x200 or ((dirty shr 0x6) and 0x380),
                0x1,
            )
        } else {
            (composer as p_2).a0()
        }
    }
}
