/*
 * Emits a blank gap as a lazy-list item: a_2.d receives the bare Modifier passed through n0_2.f
 * with ThemeDimens.spacerHeight, so the gap follows that theme value.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsPaginatedExpandedCommentsSectionKtLambda2Closure : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // When the flags masked by 0x51 equal 16 and D() is true, a0() runs instead and nothing is
        // emitted.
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
        val height = composerImpl.l(ThemeLocals.dimens).let { (it as ThemeDimens).spacerHeight }
        a_2.d(composer, n0_2.f(emptyModifier, height))
    }
}
