/*
 * Singleton composable lambda for a lazy list item. Unless Compose allows it to skip, it reads the
 * padding from the current theme's LocalThemeDimens composition local. It then passes that padding
 * with the empty Modifier through n0_2.f into a_2.d.
 */
package cc.frontrow.creator.ui.feature_flags

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal object ComposableSingletonsFeatureFlagsScreenComposableKtLambda1Closure :
    (LazyItemScope, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier
        // The cast throws ClassCastException if the local holds a value that is not a ThemeDimens.
        val dimens = (composer.consume(ThemeLocals.LocalThemeDimens) as ThemeDimens).padding
        a_2.d(composer, n0_2.f(modifier, dimens))
    }
}
