/*
 * Draws a button's icon as a composable lambda that receives the button's enabled state. It reads
 * the icon spacing from the theme and places it according to `variant`. It then sizes the modifier
 * with `colors.iconSize`, applies `fullWidth`, and passes the result with `style.iconColor` and
 * `label` to `drawPainterIcon`.
 */
package cc.frontrow.creator.components.designsystem.button

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import extensions.applyFullWidth
import functions.ComposableFunction3
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

/** Draws a button icon, padded at its end for variant 0 and at its start otherwise. */
class ButtonContentLambda(
    private val colors: FrontrowButtonMetrics,
    private val fullWidth: Boolean,
    private val style: RegularButtonStyleData,
    private val label: String,
    private val variant: Int
) : ComposableFunction3<ButtonEnabledState, Composer, Int, Unit> {

    override fun invoke(buttonState: ButtonEnabledState, composer: Composer, flag: Int) {
        var modifier: Modifier

        val l: Int
        // When the caller leaves bits 0x6 clear, the state bits are filled in here: 4 if the
        // composer saw `buttonState` change, otherwise 2. For example, a flag of 0 with no change
        // gives l = 2.
        if ((flag and 0x6) == 0) {
            l = flag or if (composer.changed(buttonState)) 4 else 2
        } else l = flag

        // Drawing is skipped only when the bits under mask 0x13 equal 0x12 and the composer is
        // skipping. With l = 2 the masked value is 2, so the icon is drawn.
        if ((l and 0x13) != 0x12 || !composer.skipping) {
            val spacingTokens = composer.consume(ThemeLocals.LocalSpacing) as SpacingTokens
            val spacing = spacingTokens.iconSpacing

            modifier = when (variant) {
                // Variant 0 passes the spacing as the third float; every other variant passes it
                // as the first.
                0 -> b_2.A(Modifier, 0f, 0f, spacing, 0f, 11)
                else -> b_2.A(Modifier, spacing, 0f, 0f, 0f, 14)
            }

            modifier = F0_2.q(modifier, colors.iconSize).applyFullWidth(fullWidth)

            // The state bits are shifted into the callee's position: l = 4 gives 32 after masking
            // with 112.
            drawPainterIcon(
                modifier = modifier, buttonState = buttonState, color = style.iconColor,
                contentDescription = label, composer = composer, flag = 112 and (l shl 3))
        } else {
            composer.skipToGroupEnd()
        }

    }
}
