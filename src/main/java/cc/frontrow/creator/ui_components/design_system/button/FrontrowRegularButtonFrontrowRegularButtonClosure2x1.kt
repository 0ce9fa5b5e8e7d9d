/*
 * Composable lambda body that draws button content for a given scope, spacing the icon from the
 * text with end padding taken from the theme's icon spacing. It keeps metrics, enabled state and
 * style data from construction. On each call it settles the change flags, may skip the group, and
 * otherwise reads the dimens local and passes the scope and text to FrontrowButtonContent.
 */
package cc.frontrow.creator.ui_components.design_system.button

import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.design_system.theme.LocalFrontrowDimens
import modifier.withEnabledState

internal class FrontrowRegularButtonFrontrowRegularButtonClosure2x1(
    private val metrics: FrontrowRegularButtonMetrics,
    private val enabled: Boolean,
    private val styleData: FrontrowRegularButtonStyleData,
) : (ButtonScope, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        it: ButtonScope,
        composer: Composer,
        changed: Int,
    ) {
        var localChanged = changed
        // If the caller left the scope's slot unknown, the scope is compared here: 4 means changed
        // and 2 means unchanged.
        if (changed and 14 == 0) {
            localChanged = localChanged or if (composer.changed(it)) 4 else 2
        }
        // This skips only when the masked bits equal 18. For example, 16 from the caller plus 2
        // for an unchanged scope gives 18.
        if (localChanged and 91 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val dimens = composer.consume(LocalFrontrowDimens)
        FrontrowButtonContent(
            modifier =
                n0_2
                    .o(Modifier.padding(end = dimens.iconSpacing), metrics.iconSize)
                    .withEnabledState(enabled),
            buttonScope = it,
            text = styleData.text,
            composer = composer,
            changed = (localChanged and 14) shl 3 and 112,
            defaultFlags = 0,
        )
    }
}
