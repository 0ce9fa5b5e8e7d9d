/*
 * Renders a single CurrentPlanLabel. Its modifier comes from n0_2.f applied to the theme's
 * labelPadding, both Long arguments are 0L, the fourth argument is null and the fifth is the fixed
 * integer 2131952082.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.T0_2
import androidx.compose.ui.l_2

import cc.frontrow.creator.ui_components.design_system.theme.LocalThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsCurrentPlanLabelKtLambda1Closure : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).D()) {
            composer.a0()
            return
        }
        val modifierCompanion: l_2 = l_2.a
        val dimensLocal: T0_2 = LocalThemeDimens
        // The ThemeDimens cast fails unless LocalThemeDimens resolves to that type; the trailing 0
        // and 14 are passed unchanged.
        CurrentPlanLabel(
            n0_2.f(modifierCompanion, ((composer as ComposerImpl).l(dimensLocal) as ThemeDimens).labelPadding),
            0L,
            0L,
            null,
            2131952082,
            composer,
            0,
            14,
        )
    }
}
