/*
 * SettingsDividerItem is a composable lambda object that emits one themed element. It reads the
 * spacing and color tokens from ThemeLocals and passes the paddingXxxs2 spacing and the primary
 * divider color, with the composer, to a material3 call.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import functions.ComposableFunction3
import theme.ColorTokens
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

object SettingsDividerItem : ComposableFunction3 {
    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // This is the usual Compose skip check. When the changed bits masked with 0x11 equal 16
        // and the composer is skipping, the earlier output is kept and the tokens are not read
        // again.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val spacingLocal = ThemeLocals.LocalSpacing
            val composerImpl = composer as ComposerImpl
            androidx.compose.material3.u_2.g(
                null,
                (composerImpl.consume(spacingLocal) as SpacingTokens).paddingXxxs2,
                (composerImpl.consume(ThemeLocals.LocalColors) as ColorTokens).divider.primary,
                composer,
                0,
                1,
            )
        }
        return Unit
    }
}
