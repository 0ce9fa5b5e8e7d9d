/*
 * Renders RegularButtonSingletons.contentSlot inside ThemeLocals.Provide, or jumps to the group
 * end when Compose allows skipping.
 */
package cc.frontrow.creator.ui_components.design_system.button

import androidx.compose.runtime.Composer
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsFrontrowRegularButtonKtLambda2Closure : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, i: Int) {
        // The body is skipped only when the flags masked with 11 equal 2 and the composer is
        // skipping; any other value renders.
        if ((i and 11) != 2 || !composer.skipping) {
            ThemeLocals.Provide(RegularButtonSingletons.contentSlot, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
