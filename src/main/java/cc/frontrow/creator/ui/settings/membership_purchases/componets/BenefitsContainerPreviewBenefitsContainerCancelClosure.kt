/*
 * Renders the cancel preview of the benefits container by passing
 * BenefitsContainerPreviewContent.cancel to ThemeLocals.ProvideTheme inside its own restart group,
 * so Compose can skip or recompose it independently.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class BenefitsContainerPreviewBenefitsContainerCancelClosure(
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        composer.startRestartGroup(-846767251)
        // Skips only when no change bits remain and the composer allows skipping.
        if (flags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ThemeLocals.ProvideTheme(BenefitsContainerPreviewContent.cancel, composer, 6)
        }
        // If the group has a recompose scope, a new instance holding flags becomes its restart
        // lambda.
        composer.endRestartGroup()?.updateScope(BenefitsContainerPreviewBenefitsContainerCancelClosure(flags))
    }
}
