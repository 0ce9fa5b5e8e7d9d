/*
 * Renders MembershipOptionsNavigation from captured arguments. It skips the body when the composer
 * allows it, and otherwise re-packs bits of the captured dirty flags into the flags argument of
 * that call.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options

import androidx.compose.runtime.Composer
import androidx.navigation.C_2
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation.MembershipOptionsNavigation
import cc.frontrow.creator.ui_components.design_system.alert.AlertHostState

/**
 * Only dirty reaches MembershipOptionsNavigation's flags; the changed argument of invoke is used
 * just for the skip check.
 */
internal class MembershipOptionsBottomSheetMembershipOptionsBottomSheetClosure4(
    private val navController: C_2,
    private val onDismissAction: () -> Unit,
    private val contentId: String,
    private val contentType: ContentType,
    private val alertHostState: AlertHostState,
    private val dirty: Int
) : (Composer, Int) -> Unit {
    /**
     * Dirty bits 13–15 move to 10–12, bits 16–18 to 7–9 and bits 19–21 to 13–15, then bits 3 and
     * 15 are forced on.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // For example, changed 6 masks to 2, so a skipping composer skips; changed 3 stays 3 and
        // renders.
        if ((changed and 0x0000B) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Forwards the relevant changed bits of the captured arguments
        MembershipOptionsNavigation(
            navController = navController,
            onDismissAction = onDismissAction,
            contentId = contentId,
            contentType = contentType,
            alertHostState = alertHostState,
            composer,
            8 or (this.dirty shr 0x3 and 0x1C00) or (this.dirty shr 0x9 and 0x380) or (this.dirty shr 0x6 and 0xE000) or 0x8000,
            0
        )
    }
}
