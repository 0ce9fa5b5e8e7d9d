/*
 * Draws a search-screen section header titled with the search_name_card_hint string. Its padding
 * is uneven: the theme's large dimension above it and the small dimension below it.
 */
package cc.frontrow.creator.ui.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import resources.StringResources

internal object ComposableSingletonsSearchScreenComposableKtLambda5Closure : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
        // For example, changed 48 masks to 16 and may skip, while 64 masks to 64 and draws.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        SearchScreenComponents.SectionHeader(
            modifier = Modifier.padding(
                top = composer.consume(ThemeLocals.LocalThemeDimens).large,
                bottom = composer.consume(ThemeLocals.LocalThemeDimens).small
            ),
            title = StringResources.stringResource(composer, R.string.search_name_card_hint),
            composer = composer,
            changed = 0,
            defaultMask = 0
        )
    }
}
