/*
 * Shows an icon loaded through PainterResources with the current composer, tinted with the theme's
 * info-components icon color and hidden from accessibility services, as the content of an animated
 * visibility block.
 */
package cc.frontrow.creator.ui.settings.membership

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import resources.PainterResources

internal object ComposableSingletonsMembershipSettingsScreenKtLambda5Closure :
    @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Raw drawable resource id of the shown icon
        Icon(
            PainterResources.painter(currentComposer, 2131231188),
            contentDescription = null,
            tint = ThemeLocals.colors.current.infoComponents.icon
        )
    }
}
