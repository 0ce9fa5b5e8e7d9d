/*
 * Draws a text line for a different fixed resource id, with the same vertical spacingMedium
 * padding and medium body style as the onSurface variant. The color here is the outlined content
 * color.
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

internal object ComposableSingletonsReportBottomSheetContentKtLambda3Closure : (RowScope, Composer, Int) -> Unit {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // The body is skipped only when bit 4 is set, bits 0 and 6 are clear, and composerImpl.D()
        // returns true. Any other flag value builds the padding and text.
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
        val text = stringResource(composer, 2131951844)
        val composerImpl = composer as ComposerImpl
        val style = (composerImpl.l(ThemeLocals.localTypography) as AppTypography).body.medium
        // Apart from the resource id, the color is the only input that differs from the onSurface
        // variant. The trailing 65528 matches that variant because a modifier is passed here too.
        d3_2.b(text, modifier, (composerImpl.l(ThemeLocals.localColors) as ThemeColors).outlined.content, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
    }
}
