/*
 * Composable modifier factory that reads the state held in drawerState.a and settles on a
 * DrawerValue. It adds n0_2.e(composed, 0.72f) only when that value is not Closed. The combined
 * chain is then passed through d_2.k.
 */
package cc.frontrow.creator.ui_components.compose_util.modifier

import androidx.compose.animation.d_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.s_2
import androidx.compose.material3.z0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class DrawerModifierDrawerModifierClosure(
    private val drawerState: z0_2
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(composed: Modifier): Modifier {
        val state = drawerState.a
        val contentWidth = state.h.value
        // Map the drawer offset to its anchored value, falling back to the current value.
        val calculatedSize = contentWidth ?: run {
            val closedWidth = state.e.value
            // If s_2.w returns null, both values passed to s_2.v are e's value.
            val openWidth = s_2.w(state.b(), state.c.value) ?: state.e.value

            s_2.v(
                closedWidth,
                openWidth,
                state.b().keys,
                state.m.value,
                0f,
                Float.POSITIVE_INFINITY
            )
        }
        // A key missing from the b() map falls back to c's value.
        val drawerPosition = state.b()[calculatedSize] ?: state.c.value
        // Only DrawerValue.Closed leaves the chain unchanged; any other value adds the 0.72f
        // modifier.
        val drawerModifier = if (drawerPosition == DrawerValue.Closed) {
            Modifier
        } else {
            n0_2.e(composed, 0.72f)
        }

        return d_2.k(composed.then(drawerModifier))
    }
}
