/*
 * Emits one line of secondary-colored text, taken from string resource 2131951848, as a lazy-list
 * item whose width and padding come from the theme. The text, color and style are all read from
 * ThemeLocals before the single call to d3_2.b, which receives them by position among fixed
 * default values.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.d3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.k_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.AppTypography
import resources.StringResources
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsPaginatedExpandedCommentsSectionKtLambda1Closure : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // This body takes an item scope as well, so its flag test compares the mask 0x51 with 16;
        // only that case, together with D() being true, returns early through a0().
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }

        val marker = q_2.a
        // The width fraction 0.7f goes to n0_2.e, and ThemeDimens.verticalPadding is then added
        // through a_2.B.
        val widthModifier = n0_2.e(Modifier, 0.7f)
        val composerImpl = composer as ComposerImpl
        val textModifier = a_2.B(widthModifier, 0.0f, composerImpl.l(ThemeLocals.dimens).let { (it as ThemeDimens).verticalPadding }, 1)
        val text = StringResources.stringResource(composer, 2131951848)
        val style = composerImpl.l(ThemeLocals.typography).let { (it as AppTypography).body.medium }
        // Arguments are positional: text, modifier and color come first, k_2(3) is tenth and style
        // seventeenth, followed by composer and the trailing ints, so reordering any of them
        // changes what each value feeds.
        d3_2.b(
            text,
            textModifier,
            composerImpl.l(ThemeLocals.colors).let { (it as ThemeColors).text.secondary },
            0L,
            null,
            null,
            null,
            0L,
            null,
            k_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            0,
            0,
            65016
        )
    }
}
