/*
 * Composes one FrontrowContentCardTemplate call with fixed arguments: ContentLockType.LOCKED, a
 * 0.25f value, and the top-start, top-end, bottom-end and side slot lambdas held in
 * FrontrowContentCardTemplateSingletons. Two modifiers are built from l_2.a through n0_2.e with
 * 1.0f. The first also goes through g.e with the palette background color, and the second through
 * a_2.z with the l3 dimension. Both theme values are read with impl.l and the ThemeLocals keys, so
 * the card follows whatever colors and dimensions are supplied above this call.
 */
package cc.frontrow.creator.ui_components.design_system.card

import androidx.compose.foundation.g
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.l_2
import cc.frontrow.creator.ui_components.design_system.locked_overlay.ContentLockType
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsFrontrowContentCardTemplateKtLambda10Closure : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Only when the masked changed bits equal 2 and impl.D() returns true does it call
        // impl.a0() and return without composing; every other case builds the card.
        if ((changed and 0xb) == 2) {
            val impl = composer as p_2
            if (impl.D()) {
                impl.a0()
                return
            }
        }
        // unused read of the composer runtime's static state
        val slot = q_2.a
        val baseModifier = l_2.a
        val fullModifier = n0_2.e(baseModifier, 1.0f)
        val colorsLocal = ThemeLocals.LocalColors
        val impl = composer as p_2
        FrontrowContentCardTemplate(
            g.e(fullModifier, (impl.l(colorsLocal) as ThemeColors).palette.background.color, z_2.a), null, null,
            null, 0.25f, null, ContentLockType.LOCKED,
            FrontrowContentCardTemplateSingletons.thumbnailTopStartContent,
            FrontrowContentCardTemplateSingletons.thumbnailTopEndContent,
            FrontrowContentCardTemplateSingletons.thumbnailBottomEndContent,
            a_2.z(n0_2.e(baseModifier, 1.0f), (impl.l(ThemeLocals.LocalDimens) as ThemeDimens).l3), null,
            FrontrowContentCardTemplateSingletons.sideContent, null,
            null, composer, 920150016, 384, 26670
        )
    }
}
