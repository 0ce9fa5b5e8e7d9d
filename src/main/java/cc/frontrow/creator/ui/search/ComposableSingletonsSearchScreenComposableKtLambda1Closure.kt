/*
 * Draws one fixed item for the search screen's lazy list: a divider at the screen's shared width
 * fraction, then a spacer whose height is the theme's medium dimension. Because it is a singleton
 * object, every use shares one instance.
 */
package cc.frontrow.creator.ui.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.composable.ComposableExtensions
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal object ComposableSingletonsSearchScreenComposableKtLambda1Closure : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
        // Skipping is possible only when bit 4 is set and bits 0 and 6 are clear. For example,
        // changed 16 masks to 16 and may skip, while 17 masks to 17 and always draws.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The mask expression comes to 0b0110, because the and-term is 0.
        ComposableExtensions.Divider(
            modifier = Modifier.fillMaxWidth(SearchScreenComponents.FullWidthFraction),
            color = 0L,
            composer = composer,
            changed = 0b0110 or (0 and 0b0111_0000),
            defaultMask = 2
        )
        // The height is read from LocalThemeDimens through this composer, so it follows whichever
        // theme is currently provided.
        Spacer(
            modifier = Modifier.height(composer.consume(ThemeLocals.LocalThemeDimens).medium),
            composer = composer
        )
    }
}
