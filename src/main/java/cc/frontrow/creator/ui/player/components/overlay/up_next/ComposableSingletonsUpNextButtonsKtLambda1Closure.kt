/*
 * Supplies the content of a button row slot: unless the composer lets it skip, it resolves a
 * string resource through the composer and hands that text, with the theme's buttonLabel style, to
 * d3_2.b.
 */
package cc.frontrow.creator.ui.player.components.overlay.up_next

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.d3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.q_2
import cc.frontrow.creator.ui_components.design_system.theme.AppTypography
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import resources.StringResourcesKt

internal object ComposableSingletonsUpNextButtonsKtLambda1Closure : (RowScope, Composer?, Int) -> Unit {
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer?,
        changed: Int,
    ) {
        // Skip recomposition when no parameter changed and the composer allows it
        if ((changed and 0x51) == 16 && composer!!.skipping) {
            // Skipping jumps to the end of this group, so the text composed last time is kept
            // rather than redrawn.
            composer.skipToGroupEnd()
        } else {
            val lambda = q_2.a
            val s = StringResourcesKt.stringResource(composer, 2131952485)
            // The composer reads the current LocalTypography value, and the cast to AppTypography
            // throws if a different type is provided there.
            val localTypography: T0_2 = ThemeLocals.LocalTypography
            d3_2.b(
                s,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composer!!.consume(localTypography) as AppTypography).textStyles.buttonLabel,
                composer,
                0,
                0,
                65534,
            )
        }
    }
}
