/*
 * Composable lambda that passes the placeholder text "() -> { Content composable }" to d3_2.b. The
 * modifier starts from Composables.contentModifier and takes the theme's itemSpacing through
 * a_2.D. The style is the previewText style of the current AppTypography, adjusted with
 * androidx.compose.ui.graphics.r_2.e.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.material3.d3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.A_2
import cc.frontrow.creator.ui_components.design_system.theme.AppTypography
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal object SeeAllContentLambda4 : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // changed = 3 gives 3 and 11 = 3, not 2, so the body runs even on a skipping composer.
        if ((p2 and 11) != 2 || !p1.skipping) {
            val slot = q_2.a
            var baseModifier = Composables.contentModifier(Modifier)
            val dimensLocal = ThemeLocals.LocalDimens
            // Only the fourth float comes from the theme; the first three are 0.0f. itemSpacing is
            // read on each run that is not skipped.
            var modifier = androidx.compose.foundation.layout.a_2.D(
                baseModifier,
                0.0f, 0.0f, 0.0f, (p1.consume(dimensLocal) as ThemeDimens).itemSpacing, 7
            )
            // The cast throws ClassCastException if LocalTypography holds anything other than
            // AppTypography; LocalDimens above has the same rule with ThemeDimens.
            var style = A_2.b(
                (p1.consume(ThemeLocals.LocalTypography) as AppTypography).textStyles.previewText,
                androidx.compose.ui.graphics.r_2.e,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                null,
                16777214,
            )
            d3_2.b(
                "() -> { Content composable }",
                modifier,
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
                style,
                p1,
                6,
                0,
                65532,
            )
        } else {
            p1.skipToGroupEnd()
        }
    }
}
