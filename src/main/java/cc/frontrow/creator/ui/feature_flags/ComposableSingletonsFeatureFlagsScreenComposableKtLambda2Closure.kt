/*
 * Second singleton item lambda with the same body as the Lambda1 object. It reads the theme's
 * padding from LocalThemeDimens and passes it with the empty Modifier through n0_2.f into a_2.d,
 * unless the skip check below returns first.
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

internal object ComposableSingletonsFeatureFlagsScreenComposableKtLambda2Closure :
    (LazyItemScope, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier
        // If LocalThemeDimens provides a value that is not a ThemeDimens, the cast throws.
        val dimens = (composer.consume(ThemeLocals.LocalThemeDimens) as ThemeDimens).padding
        a_2.d(composer, n0_2.f(modifier, dimens))
    }
}
