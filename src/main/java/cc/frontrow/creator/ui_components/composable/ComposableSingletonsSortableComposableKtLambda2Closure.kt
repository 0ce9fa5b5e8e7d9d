/*
 * Holds a stateless three-argument lambda object that calls d3_2.b with a fixed label string, a
 * modifier built from the theme's large spacing, and the theme's medium body style recoloured with
 * r_2.e. It reads theme values from the composer through ThemeLocals on every call, so nothing is
 * cached here.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.d3_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.l_2
import androidx.compose.ui.text.A_2
import cc.frontrow.creator.ui_components.design_system.theme.AppTypography
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal object ComposableSingletonsSortableComposableKtLambda2Closure : Function3<v_2, j_2?, Int, Unit> {
    override fun invoke(
        it: v_2,
        composer: j_2?,
        changed: Int,
    ) {
        // The v_2 argument is never read. The call happens when the masked flags differ from 16 or
        // D() returns false; otherwise only a0 runs. The composer must be a non-null p_2, or the
        // cast fails.
        if (changed and 0x51 != 16 || !(composer as p_2).D()) {
            val composerHook = q_2.a
            // spacingLarge fills the fourth float of a_2.D. The label is a literal string passed
            // directly.
            d3_2.b("() -> { Sortable content composable }",
                androidx.compose.foundation.layout.a_2.D(l_2.a,
                    0.0f,
                    0.0f,
                    0.0f,
                    ((composer as p_2).l(ThemeLocals.localDimens) as ThemeDimens).spacingLarge,
                    7),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                A_2.b((composer.l(ThemeLocals.localTypography) as AppTypography).body.medium,
                    r_2.e,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    16777214),
                composer,
                6,
                0,
                65532)
        } else {
            (composer as p_2).a0()
        }
    }
}
