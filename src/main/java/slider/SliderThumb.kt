/*
 * Draws the slider thumb as a three-argument composable callback; p2 is the composer, p3 a change
 * bitmask, and p1 is not read. When the mask shows no change and the composer allows it, the whole
 * call is skipped. Otherwise, if showThumb is set, it emits one layout element sized from size,
 * offset by the theme's small spacing token and coloured with colors.a. When showThumb is false
 * nothing is emitted, so the thumb disappears while the track still draws.
 */
package slider

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.material3.H2_2
import androidx.compose.runtime.n_2
import functions.ComposableFunction3
import shape.CornerShapes
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

class SliderThumb(
    val showThumb: Boolean,
    val size: Float,
    val colors: H2_2
) : ComposableFunction3 {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val composer = p2 as n_2
        val changed = p3 as Int

        // The result is 16 only when bit 16 is set and bit 1 clear: with changed = 16 the call can
        // be skipped, while with changed = 17 it recomposes.
        if ((changed and 17) == 16 && composer.C()) {
            composer.S()
        } else if (showThumb) {
            // Thumb is a box filled with the thumb color and clipped to the same shape.
            val shape = CornerShapes.round
            // The same shape object is passed to the fill and to the clip, so their outlines
            // cannot drift apart if the shape is changed.
            p_2.a(
                androidx.compose.ui.draw.a_2.c(
                    androidx.compose.foundation.f.f(
                        F0_2.q(
                            b_2.A(
                                androidx.compose.ui.n_2.a,
                                0.0f,
                                (composer.k(ThemeLocals.LocalSpacing) as SpacingTokens).small,
                                0.0f,
                                0.0f,
                                13
                            ),
                            size
                        ),
                        colors.a,
                        shape
                    ),
                    shape
                ),
                composer,
                0
            )
        }

        return Unit
    }
}
