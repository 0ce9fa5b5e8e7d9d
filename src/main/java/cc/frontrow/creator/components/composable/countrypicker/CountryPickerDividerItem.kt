/*
 * Draws a divider item in a lazy list scope. It calls u_2.g with three things: a modifier from
 * b_2.y built from the small spacing token, the tiny spacing token, and the divider color from the
 * theme's neutral base colors. Every value is read from the composer's theme locals on each pass.
 */
package cc.frontrow.creator.components.composable.countrypicker

import androidx.compose.material3.u_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import functions.ComposableFunction3
import app.ui.theme.FrontrowColorTokens
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

object CountryPickerDividerItem : ComposableFunction3<androidx.compose.foundation.lazy.b_2, j_2?, Int, Unit> {
    override fun invoke(
        scope: androidx.compose.foundation.lazy.b_2,
        composer: j_2?,
        changed: Int,
    ) {
        // changed = 0x10 with C() true runs S() and draws nothing, while changed = 0 always draws.
        if ((changed and 0x11) == 16 && (composer as n_2).C()) {
            (composer as n_2).S()
        } else {
            val modifierCompanion = androidx.compose.ui.n_2.a
            val localSpacing = ThemeLocals.LocalSpacing
            val composerImpl = composer as n_2
            val paddedModifier = androidx.compose.foundation.layout.b_2.y(
                modifierCompanion,
                0.0f,
                (composerImpl.k(localSpacing) as SpacingTokens).small,
                1,
            )
            val neutral = (composerImpl.k(ThemeLocals.LocalColors) as FrontrowColorTokens).base.neutral
            u_2.g(
                paddedModifier,
                (composerImpl.k(localSpacing) as SpacingTokens).tiny,
                neutral.divider,
                composer,
                0,
                0,
            )
        }
    }
}
