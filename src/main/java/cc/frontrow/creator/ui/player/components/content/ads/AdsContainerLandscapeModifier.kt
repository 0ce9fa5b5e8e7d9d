/*
 * Supplies the after-title slot for the landscape layout. invoke ignores container and changed and
 * returns n0_2.s applied to l_2.a with the theme's titleSpacing. The spacing is read from
 * ThemeLocals.LocalDimens through composerImpl.l.
 */
package cc.frontrow.creator.ui.player.components.content.ads

import slots.ComposableSlot
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.l_2
import androidx.compose.ui.o_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

// Fixed spacer modifier placed after the title in landscape layout.
internal object AdsContainerLandscapeModifier : ComposableSlot<i0_2, j_2, Int, o_2>{
    override  operator fun invoke(container: i0_2, composer: j_2, changed: Int) : o_2{
        val composerImpl = composer as p_2;
        composerImpl.g0(1032166763);
        val invocation = q_2.a;

        // The dimension is looked up on every call, so a different enclosing theme changes the
        // result. The lookup sits between the g0 call and v(false).
        val spacerModifier = n0_2.s(l_2.a,
            (composerImpl.l(ThemeLocals.LocalDimens) as ThemeDimens).titleSpacing);
        composerImpl.v(false);
        return spacerModifier;
    }}
