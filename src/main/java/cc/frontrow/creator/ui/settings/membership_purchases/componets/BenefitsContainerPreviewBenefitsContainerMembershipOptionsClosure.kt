/*
 * Renders the membership-options preview of the benefits container by passing
 * BenefitsContainerPreviewContent.membershipOptions to ThemeLocals.ProvideTheme inside its own
 * restart group, letting Compose skip or recompose just this preview.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class BenefitsContainerPreviewBenefitsContainerMembershipOptionsClosure(
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        composer.startRestartGroup(1032449909)
        // The body is skipped only when no change flags are set and the composer permits skipping.
        if (flags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ThemeLocals.ProvideTheme(BenefitsContainerPreviewContent.membershipOptions, composer, 6)
        }
        // A non-null scope receives a new instance holding flags, so later invalidations rerun
        // this preview.
        composer.endRestartGroup()?.updateScope(BenefitsContainerPreviewBenefitsContainerMembershipOptionsClosure(flags))
    }
}
