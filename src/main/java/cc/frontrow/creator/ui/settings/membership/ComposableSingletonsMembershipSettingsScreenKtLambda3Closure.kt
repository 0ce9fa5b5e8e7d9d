/*
 * Draws a tooltip's anchor icon: an image loaded through PainterResources, sized to the theme's
 * medium dimension and marked as the tooltip anchor, with a content description so screen readers
 * announce it.
 */
package cc.frontrow.creator.ui.settings.membership

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import resources.PainterResources

@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsMembershipSettingsScreenKtLambda3Closure :
    @Composable (TooltipBoxScope) -> Unit {

    @Composable
    override fun invoke(scope: TooltipBoxScope) {
        // tooltipAnchor is only reachable as an extension inside TooltipBoxScope, hence the
        // with(scope) block; this modifier must stay on the Image or the tooltip loses its anchor.
        val modifier = with(scope) {
            Modifier.size(ThemeLocals.dimens.current.medium).tooltipAnchor()
        }
        // Raw drawable resource id of the tooltip icon
        Image(
            painter = PainterResources.painter(currentComposer, 2131231473),
            contentDescription = "Subscription tooltip",
            modifier = modifier
        )
    }
}
