/*
 * Supplies composable row content in two variants chosen by an integer mode, each passing a
 * resource id and the theme's button typography to q3_2.b. Mode 0 uses one id, and any other mode
 * uses the other. Both branches skip the call when Compose reports unchanged inputs and the
 * composer is skipping.
 */
package cc.frontrow.creator.ui.player.components.overlay.upnext

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.q3_2
import androidx.compose.runtime.Composer
import app.ui.theme.ThemeLocals

class UpNextButtonContent(
    @JvmField val mode: Int
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // The masked bits equal 16 only when the parameters are known to be unchanged, so
                // a skipping composer can keep its previous output instead of running the call
                // again.
                if ((changed and 17) != 16 || !composer.skipping) {
                    q3_2.b(
                        com.google.firebase.b_2.X(composer, 2131952677),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.consume(ThemeLocals.LocalTheme).typography.button,
                        composer, 0, 0, 65534
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if ((changed and 17) != 16 || !composer.skipping) {
                    q3_2.b(
                        com.google.firebase.b_2.X(composer, 2131952679),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.consume(ThemeLocals.LocalTheme).typography.button,
                        composer, 0, 0, 65534
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Shared instances for modes 0 and 1. Since invoke reads nothing but mode, the same instance
     * serves every composition.
     */
    companion object {
        @JvmField
        val firstVariant = UpNextButtonContent(0)

        @JvmField
        val secondVariant = UpNextButtonContent(1)
    }
}
