/*
 * Composable lambda body matching the end-padded variant, but it puts the theme's icon spacing
 * before the icon with start padding. It keeps metrics, enabled state and style data. It first
 * settles the scope's change bit, then skips when nothing changed and Compose allows it. Otherwise
 * it reads the dimens local and passes the scope, text and shifted flags to FrontrowButtonContent.
 */
package cc.frontrow.creator.ui_components.design_system.button

import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.design_system.theme.LocalFrontrowDimens
import modifier.withEnabledState

internal class FrontrowRegularButtonFrontrowRegularButtonClosure2x2(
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
        if (changed and 14 == 0) {
            localChanged = localChanged or if (composer.changed(it)) 4 else 2
        }
        // Mask 91 checks both parameter slots and the force bit together. 18 means both slots are
        // unchanged and no recomposition is forced.
        if (localChanged and 91 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val dimens = composer.consume(LocalFrontrowDimens)
        FrontrowButtonContent(
            modifier =
                n0_2
                    .o(Modifier.padding(start = dimens.iconSpacing), metrics.iconSize)
                    .withEnabledState(enabled),
            buttonScope = it,
            text = styleData.text,
            composer = composer,
            changed = (localChanged and 14) shl 3 and 112,
            defaultFlags = 0,
        )
    }
}
