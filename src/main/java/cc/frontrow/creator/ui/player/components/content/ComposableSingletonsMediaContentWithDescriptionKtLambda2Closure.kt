/*
 * A singleton composable lambda taking a scope, text, composer and flags. It hands the text to
 * d3_2.b with the caption typography and primary text color resolved from ThemeLocals at the point
 * of composition.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.animation.f_2
import androidx.compose.material3.d3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

import cc.frontrow.creator.ui_components.design_system.theme.AppTypography
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsMediaContentWithDescriptionKtLambda2Closure :
    Lambda<Unit>(4), Function4<f_2, String, Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(wheelAnimationScope: f_2, text: String, composer: Composer, changed: Int) {
        // Typography comes from the nearest ThemeLocals provider, so a different theme above the
        // call site changes the caption style used here.
        val typography: AppTypography = composer.consume(ThemeLocals.typography)
        val style = typography.styles.caption
        val colors: ThemeColors = composer.consume(ThemeLocals.colors)
        // With changed = 24, (24 shr 3) and 0xe gives 3 and 14 = 2, which is the flag value
        // forwarded.
        d3_2.b(text, null, colors.text.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, (changed shr 3) and 0xe, 0, 65530)
    }
}
