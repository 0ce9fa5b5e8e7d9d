/*
 * Composable card body that pads the benefits list by the theme's card padding and draws it in the
 * default display style.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.cancel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.settings.membership_purchases.componets.BenefitsList
import cc.frontrow.creator.ui_components.design_system.theme.LocalCreatorDimension
import uimodel.BenefitDisplayStyle
import uimodel.UIBenefits

/** Card content listing the benefits. */
internal class CancelMembershipScreenCancelMembershipScreenClosure1x1x1x2(
    private val benefits: List<UIBenefits>,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // The body is skipped only when the masked changed flags equal 16 and the composer reports
        // skipping; otherwise the list is recomposed.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Reads the card padding from the current LocalCreatorDimension, so the padding follows
        // whatever dimension set the theme provides.
        val dimens = (composer as ComposerImpl).consume(LocalCreatorDimension)
        val modifier = androidx.compose.foundation.layout.a_2.z(Modifier, dimens.cardPadding)
        BenefitsList(modifier, benefits, BenefitDisplayStyle.DEFAULT, null, composer, 448, 8)
    }
}
