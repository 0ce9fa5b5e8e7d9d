/*
 * Draws a text line for a fixed resource id in the onSurface color and the medium body style, with
 * vertical spacingMedium padding around it. Each theme value is read with composerImpl.l and a
 * ThemeLocals key, then cast to its theme type.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.d3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.l_2
import cc.frontrow.creator.ui_components.design_system.theme.AppTypography
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import resources.stringResource

internal object ComposableSingletonsReportBottomSheetContentKtLambda2Closure : (RowScope, Composer, Int) -> Unit {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // The early exit works as in the other row lambdas: bit 4 set with bits 0 and 6 clear,
        // plus composerImpl.D(), skips both the padding and the text.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        // Vertical padding only; the horizontal value is left to its default
        val modifier = androidx.compose.foundation.layout.a_2.B(l_2.a, 0.0f,
                ((composer as ComposerImpl).l(ThemeLocals.localDimens) as ThemeDimens).spacingMedium, 1)
        val text = stringResource(composer, 2131951845)
        val composerImpl = composer as ComposerImpl
        val style = (composerImpl.l(ThemeLocals.localTypography) as AppTypography).body.medium
        // 65528 leaves bits 0, 1 and 2 clear. That is one more cleared bit than the 65530 used
        // where the modifier argument is null.
        d3_2.b(text, modifier, (composerImpl.l(ThemeLocals.localColors) as ThemeColors).surfaces.surface.onSurface, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
    }
}
