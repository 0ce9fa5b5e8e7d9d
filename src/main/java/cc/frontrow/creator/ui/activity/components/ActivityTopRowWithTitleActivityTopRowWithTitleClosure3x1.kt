/*
 * Draws the settings icon from the captured drawable resource id, sized and tinted from values
 * read through ThemeLocals. When the incoming flags and the composer's D() lead to a0(), nothing
 * is drawn.
 */
package cc.frontrow.creator.ui.activity.components

import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.l_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import samples.CommentSamples
import slots.ComposableSlot

// Settings icon shown in the top row.
internal class ActivityTopRowWithTitleActivityTopRowWithTitleClosure3x1(
    private val settingsIcon: Int,
    private val dirty: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, changed: Int) {
        // Only changed values whose bits under mask 11 equal 2 reach D(). For example, 6 reaches
        // it and 3 does not.
        if (!((changed and 11) == 2 && (composer as p_2).D())) {
            val slot: ComposableSlot = q_2.a
            // Size comes from iconSize in LocalDimens and tint from icon.primary in LocalColors,
            // so a theme change restyles the icon without new arguments. The content description
            // is fixed as "settings icon".
            androidx.compose.material3.T0_2.a(CommentSamples.painterResource(composer, settingsIcon), "settings icon", n0_2.o(l_2.a, ((composer as p_2).l(ThemeLocals.LocalDimens) as ThemeDimens).iconSize), ((composer as p_2).l(ThemeLocals.LocalColors) as ThemeColors).icon.primary, composer, 56, 0)
        } else {
            val composerImpl = composer as p_2
            composerImpl.a0()
        }
    }
}
