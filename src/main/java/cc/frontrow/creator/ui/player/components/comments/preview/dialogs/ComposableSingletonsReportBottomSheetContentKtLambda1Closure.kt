/*
 * Draws one text line in a row: the string for a fixed resource id, in the theme's medium body
 * style and outlined content color, passed to d3_2.b with a null modifier.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.d3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import cc.frontrow.creator.ui_components.design_system.theme.AppTypography
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import resources.stringResource

internal object ComposableSingletonsReportBottomSheetContentKtLambda1Closure : (RowScope, Composer, Int) -> Unit {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6, so this equals 16 only when bit 4 is set and bits 0 and 6
        // are clear. In that case, if composerImpl.D() is also true, a0() runs and the text call
        // is skipped.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        val text = stringResource(composer, 2131951699)
        val composerImpl = composer as ComposerImpl
        val style = (composerImpl.l(ThemeLocals.localTypography) as AppTypography).body.medium
        d3_2.b(text, null, (composerImpl.l(ThemeLocals.localColors) as ThemeColors).outlined.content, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
    }
}
