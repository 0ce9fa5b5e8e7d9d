/*
 * Draws one entry through layout b_2.e, built from the theme's extraLarge spacing read via
 * ThemeLocals.spacing, or returns early depending on changed and C().
 */
package cc.frontrow.creator.ui.subscription

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.j_2

import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

object SubscriptionSpacerItem : (b_2, j_2, Int) -> Unit {
    override fun invoke(
        itemScope: b_2,
        composer: j_2,
        changed: Int,
    ) {
        // The test needs bit 0x10 set and bit 0x1 clear. changed 0x10 passes, while 0x11 does not
        // and always goes on to draw.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).C()) {
            composer.S()
            return
        } else {
            val spacing = (composer as androidx.compose.runtime.n_2).k(ThemeLocals.spacing) as SpacingTokens
            androidx.compose.foundation.layout.b_2.e(
                composer,
                F0_2.q(androidx.compose.ui.n_2.a, spacing.extraLarge),
            )
        }
    }
}
