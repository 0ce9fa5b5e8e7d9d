/*
 * Row-scoped lambda that looks up a string resource by id and passes it to d3_2.b with the theme's
 * button content colour and a style. The style comes from the buttonText style of the current
 * AppTypography, adjusted through A_2.b with u_2.j. Both theme values are read from composition
 * locals through the composer, so they come from whatever theme encloses the caller.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.d3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.text.A_2
import androidx.compose.ui.text.font.u_2
import cc.frontrow.creator.ui_components.design_system.theme.AppTypography
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import resources.ResourceStrings

internal object ErrorLambda1 : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // With changed = 16 the mask gives 16 and 81 = 16, so a skipping composer jumps to the
        // group end; changed = 17 gives 17, which is not 16, so the body runs.
        if ((changed and 81) != 16 || !composer.skipping) {
            val slot = q_2.a
            var str = ResourceStrings.stringResource(composer, 2131951952)
            val typographyLocal = ThemeLocals.LocalTypography
            // The cast throws ClassCastException if LocalTypography holds anything other than an
            // AppTypography; LocalColors below has the same rule with ThemeColors.
            val style = A_2.b(
                (composer.consume(typographyLocal) as AppTypography).textStyles.buttonText,
                0L,
                0L,
                u_2.j,
                null,
                0L,
                null,
                null,
                0L,
                null,
                16777211,
            )
            d3_2.b(
                str,
                null,
                (composer.consume(ThemeLocals.LocalColors) as ThemeColors).buttonColors.content,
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
                style,
                composer,
                0,
                0,
                65530,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
