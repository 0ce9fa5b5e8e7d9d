/*
 * Draws the settings icon from AppIcons, tinted with whatever color the caller passes in, with no
 * content description so accessibility services skip it.
 */
package cc.frontrow.creator.ui.settings.membership

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import icons.AppIcons

internal object ComposableSingletonsMembershipSettingsScreenKtLambda1Closure : @Composable (Color) -> Unit {

    @Composable
    override fun invoke(tint: Color) {
        Icon(
            AppIcons.settingsIcon(),
            contentDescription = null,
            tint = tint
        )
    }
}
