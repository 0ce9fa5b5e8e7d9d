/*
 * Supplies a shared lazy-list item body that emits one divider at full width fraction 1.0, with
 * its thickness and colour taken from the current theme.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.foundation.layout.n0_2
import androidx.compose.material3.s_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.l_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal object ComposableSingletonsCaptionsListKtLambda1Closure :
    (androidx.compose.foundation.lazy.d_2, androidx.compose.runtime.j_2?, Int) -> Unit {

    /**
     * With changed = 16, 16 and 0x51 is 16, and 16 xor 16 is 0, so D() decides; with changed = 17
     * the result is 1 and the divider is emitted directly.
     */
    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.d_2,
        composer: androidx.compose.runtime.j_2?,
        changed: Int,
    ) {
        // Draws a full-width divider unless the composer can skip this group.
        if (((changed and 0x51) xor 16) != 0 || !(composer as p_2).D()) {
            // composer must be a non-null p_2, because a null or any other type makes this cast
            // throw.
            val composerImpl = composer as p_2
            s_2.e(
                n0_2.e(l_2.a, 1.0f),
                (composerImpl.l(ThemeLocals.LocalDimens) as ThemeDimens).dividerThickness,
                (composerImpl.l(ThemeLocals.LocalColors) as ThemeColors).dividerColors.base,
                composer,
                6,
                0,
            )
        } else {
            // Reached only when the masked check gives 0 and D() returns true, so nothing is
            // emitted on this call.
            composer.a0()
        }
    }
}
