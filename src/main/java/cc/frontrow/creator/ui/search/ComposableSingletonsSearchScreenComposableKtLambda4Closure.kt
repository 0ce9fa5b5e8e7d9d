/*
 * Draws the channel-search heading as a lazy-list item through the shared Header. Its text is the
 * search_channel string, and the theme's medium dimension is used as vertical padding.
 */
package cc.frontrow.creator.ui.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.ComposableExtensions
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import resources.StringResources

internal object ComposableSingletonsSearchScreenComposableKtLambda4Closure : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
        // Skipping needs bit 4 set with bits 0 and 6 clear. For example, changed 16 masks to 16
        // and may skip, while 1 masks to 1 and the header is drawn.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        ComposableExtensions.Header(
            modifier = Modifier.padding(vertical = composer.consume(ThemeLocals.LocalThemeDimens).medium),
            text = StringResources.stringResource(composer, R.string.search_channel),
            composer = composer,
            changed = 0,
            defaultMask = 0
        )
    }
}
