/*
 * Draws a slider track as a three-argument composable callback: p1 is the slider state, p2 the
 * composer and p3 a change bitmask. It works out whether the state changed and skips drawing when
 * nothing changed and the composer allows skipping. Otherwise it draws the track with
 * EmptyDrawAction as the extra drawing, passing size, fillWidth, colors and the theme's small
 * spacing token.
 */
package slider

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.H2_2
import androidx.compose.material3.I2_2
import androidx.compose.material3.O2_2
import androidx.compose.runtime.n_2
import functions.ComposableFunction3
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

class SliderContent(
    val size: Float,
    val fillWidth: Boolean,
    val colors: H2_2
) : ComposableFunction3 {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val options = p1 as O2_2
        val composer = p2 as n_2
        val changed = p3 as Int
        var localChanged = changed

        // A zero in the state's flag bits means its change is unknown, so the composer is asked
        // and the answer is stored as 4 (changed) or 2 (unchanged); bit 8 chooses which comparison
        // is used.
        if ((changed and 6) == 0) {
            localChanged = localChanged or
                    (if ((changed and 8) == 0) composer.f(options) else composer.h(options)).let { if (it) 4 else 2 }
        }

        // Masking with 19 gives 18 only when the state is unchanged and bit 1 is clear, for
        // example localChanged = 16 or 2 gives 18, so drawing can be skipped.
        if ((localChanged and 19) == 18 && composer.C()) {
            composer.S()
        } else {
            // The final flags keep only the state's change bits (mask 14) and add a fixed constant
            // for the remaining arguments.
            I2_2.a_3.c(
                options,
                b_2.y(
                    F0_2.h(androidx.compose.ui.n_2.a, size),
                    if (fillWidth) 0.0f else size,
                    0.0f,
                    2
                ),
                true,
                colors,
                null,
                EmptyDrawAction,
                0.0f,
                (composer.k(ThemeLocals.LocalSpacing) as SpacingTokens).small,
                composer,
                (localChanged and 14) or 0x61b6188,
                0
            )
        }

        return Unit
    }
}
