/*
 * Renders the change-memberships preview of the benefits container by passing
 * BenefitsContainerPreviewContent.changeMemberships to ThemeLocals.ProvideTheme within a dedicated
 * restart group, so this preview can be skipped or recomposed by itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class BenefitsContainerPreviewBenefitsContainerChangeMembershipsClosure(
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        composer.startRestartGroup(1672932784)
        // Drawing is skipped only when flags is zero and the composer reports skipping.
        if (flags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ThemeLocals.ProvideTheme(BenefitsContainerPreviewContent.changeMemberships, composer, 6)
        }
        // When a recompose scope exists, a fresh instance carrying flags is registered to redraw
        // this preview.
        composer.endRestartGroup()?.updateScope(BenefitsContainerPreviewBenefitsContainerChangeMembershipsClosure(flags))
    }
}
