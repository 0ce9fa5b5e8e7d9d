/*
 * Renders one avatar per list index with fixed initials as content, passing 0 where the
 * placeholder variant passes 384. Change bits for the item scope and the index are merged into
 * dirty. The merged value decides whether Avatar is called with the AvatarSize at that index and a
 * first argument derived from the theme's spacing.
 */
package cc.frontrow.creator.ui_components.design_system.avatar

import L8.o_2
import androidx.compose.foundation.lazy.d_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.l_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.jvm.internal.Lambda

class AvatarLambda2ItemContent(private val items: List<AvatarSize>) : Lambda(4), o_2<d_2, Int, j_2, Int, Unit> {
    override fun invoke(itemScope: d_2, index: Int, composer: j_2, changed: Int) {
        var dirty = changed
        // Bits 2, 4 and 8 (mask 14) are set here only if the caller left them clear: 4 when
        // f(itemScope) is true, else 2.
        if ((changed and 14) == 0) {
            dirty = dirty or (if ((composer as p_2).f(itemScope)) 4 else 2)
        }
        // Bits 16, 32 and 64 (mask 112) are set likewise for the index: 32 or 16.
        if ((changed and 112) == 0) {
            dirty = dirty or (if ((composer as p_2).d(index)) 32 else 16)
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((dirty and 731) != 146 || !(composer as p_2).D()) {
            // Example: changed = 0 with f true and d true gives dirty = 4 + 32 = 36, and 36 and
            // 731 = 0, not 146, so this branch draws.
            val size = items[index]
            // Throws ClassCastException if the value read for LocalDimens is not a ThemeDimens.
            val dimens = (composer as p_2).l(ThemeLocals.LocalDimens) as ThemeDimens
            Avatar(
                androidx.compose.foundation.layout.a_2.B(
                    l_2.a,
                    dimens.spacing,
                    0.0f,
                    2
                ),
                size,
                AvatarInitials("John Doe"),
                null,
                composer,
                0,
                8
            )
        } else {
            (composer as p_2).a0()
        }
    }
}
