/*
 * Emits H1_2.b as a lazy-list item, with ThemeDimens.indicatorPadding applied to the bare Modifier
 * through a_2.B as its vertical padding.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.H1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsPaginatedExpandedCommentsSectionKtLambda3Closure : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // The early return uses the same test as the other lazy-item bodies: flags masked by 0x51
        // equal to 16, with D() true.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }

        val marker = q_2.a
        val emptyModifier = Modifier
        val composerImpl = composer as ComposerImpl
        val indicatorModifier = a_2.B(emptyModifier, 0.0f, composerImpl.l(ThemeLocals.dimens).let { (it as ThemeDimens).indicatorPadding }, 1)
        // Only the modifier carries theme data; the other arguments, including 30, are fixed
        // values passed as they stand.
        H1_2.b(0.0f, 0, 0, 30, 0L, 0L, composer, indicatorModifier)
    }
}
