/*
 * Reads the current colors and shapes from ThemeLocals through the composer, builds g.e from
 * l_2.a, the highlighted surface color and the medium shape, and chains it onto the incoming
 * modifier. The combined o_2 is returned.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.foundation.g
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.l_2
import androidx.compose.ui.o_2
import cc.frontrow.creator.ui_components.design_system.theme.AppShapes
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

// Adds the themed highlight background to the modifier it is composed on.
internal object CommentItemComposableCommentHighlightedBackgroundClosure : (o_2, j_2?, Int) -> o_2 {
    override fun invoke(modifier: o_2, p2: j_2?, p3: Int): o_2 {
        // An unchecked cast, so a null p2 throws before any modifier is built. p3 is never read.
        val composer = p2 as p_2
        composer.g0(-1068954233)
        // The ThemeColors and AppShapes casts throw if those locals hold other types.
        val background = modifier.J(
            g.e(
                l_2.a,
                (composer.l(ThemeLocals.localColors) as ThemeColors).palette.surface.highlighted,
                (composer.l(ThemeLocals.localShapes) as AppShapes).medium
            )
        )
        // The body has a single exit, so each g0 call above is followed by exactly one v(false)
        // before the return.
        composer.v(false)
        return background
    }
}
