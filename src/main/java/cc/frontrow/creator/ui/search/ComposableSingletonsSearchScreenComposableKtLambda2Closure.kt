/*
 * Draws the search field as a lazy-list item. The field is sized to the shared width fraction and
 * pushed down from the item above by the theme's medium dimension, and a spacer of that same
 * height follows it. Both gaps are read from LocalThemeDimens at the time of drawing, so the field
 * and spacer stay in step with each other.
 */
package cc.frontrow.creator.ui.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal object ComposableSingletonsSearchScreenComposableKtLambda2Closure : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
        // Masking with 0x51 keeps bits 0, 4 and 6. For example, 48 masks to 16 and may skip, but
        // 80 masks to 80 and draws.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Width fraction and top padding are chained in that order on one modifier.
        BottomSheetOption.SearchField(
            modifier = Modifier
                .fillMaxWidth(SearchScreenComponents.FullWidthFraction)
                .padding(top = composer.consume(ThemeLocals.LocalThemeDimens).medium),
            composer = composer,
            changed = 0,
            defaultMask = 0
        )
        Spacer(
            modifier = Modifier.height(composer.consume(ThemeLocals.LocalThemeDimens).medium),
            composer = composer
        )
    }
}
