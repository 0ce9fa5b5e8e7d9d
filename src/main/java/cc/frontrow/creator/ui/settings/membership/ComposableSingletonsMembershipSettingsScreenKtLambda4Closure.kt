/*
 * Draws a short horizontal divider, 6 dp wide, whose thickness is the theme's stroke width and
 * whose color is the theme's disabled-components divider color, as the content of an animated
 * visibility block.
 */
package cc.frontrow.creator.ui.settings.membership

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal object ComposableSingletonsMembershipSettingsScreenKtLambda4Closure :
    @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The AnimatedVisibilityScope argument is unused; any enter or exit animation is applied
        // by the surrounding block.
        HorizontalDivider(
            modifier = Modifier.width(6.dp),
            thickness = ThemeLocals.dimens.current.strokeWidth,
            color = ThemeLocals.colors.current.utilityColors.disabledComponents.divider
        )
    }
}
