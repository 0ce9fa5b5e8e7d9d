/*
 * Draws a search-screen section header as a lazy-list item. Its title is the search bar hint
 * string, and the theme's small dimension pads it above and below.
 */
package cc.frontrow.creator.ui.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import resources.StringResources

internal object ComposableSingletonsSearchScreenComposableKtLambda3Closure : (LazyItemScope, Composer, Int) -> Unit {

    override operator fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
        // Only a masked value of exactly 16 allows skipping. For example, 112 masks to 80, so the
        // header is drawn even when the composer could skip.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        SearchScreenComponents.SectionHeader(
            modifier = Modifier.padding(vertical = composer.consume(ThemeLocals.LocalThemeDimens).small),
            title = StringResources.stringResource(composer, R.string.search_bar_hint),
            composer = composer,
            changed = 0,
            defaultMask = 0
        )
    }
}
