/*
 * Holds a lambda object that builds a 24 by 24 clear icon from a vector path the first time it
 * runs, stores it in IconCache.clear, and passes it to T0_2.b with the description "clear". Once
 * IconCache.clear holds a value, later calls reuse it and skip the path code.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.material3.T0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.graphics.V_2
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.graphics.vector.I_2
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.vector.g
import kotlin.jvm.functions.Function2
import paths.PathNodeBuilder
import v2.IconCache

internal object ComposableSingletonsTextInputSearchKtLambda2Closure : Function2<j_2?, Int, Unit> {
    override fun invoke(
        composer: j_2?,
        changed: Int,
    ) {
        if (changed and 0xb != 2 || !(composer as p_2).D()) {
            val composerHook = q_2.a
            var clearIcon: g? = IconCache.clear
            // Build the clear icon once and cache it
            if (clearIcon == null) {
                val imageVector = f_2("Filled.Clear",
                    24.00f,
                    24.00f,
                    24.00f,
                    24.00f,
                    0L,
                    0,
                    false,
                    224)
                val emptyPath = I_2.a
                val fill = V_2(r_2.c)
                // The twelve points trace the outline of an X: from each corner the path heads
                // toward the centre (12,12) and turns 1.41 short of it, as in (12,10.59) and
                // (13.41,12), before close() joins back to (19,6.41).
                val path = PathNodeBuilder(2)
                path.moveTo(19.00f, 6.41f)
                path.lineTo(17.59f, 5.00f)
                path.lineTo(12.00f, 10.59f)
                path.lineTo(6.41f, 5.00f)
                path.lineTo(5.00f, 6.41f)
                path.lineTo(10.59f, 12.00f)
                path.lineTo(5.00f, 17.59f)
                path.lineTo(6.41f, 19.00f)
                path.lineTo(12.00f, 13.41f)
                path.lineTo(17.59f, 19.00f)
                path.lineTo(19.00f, 17.59f)
                path.lineTo(13.41f, 12.00f)
                path.close()
                f_2.a(imageVector, path.nodes, fill)
                // f_2.a adds the path nodes and fill to imageVector before b() is called; the
                // result of b() is what gets cached and drawn.
                clearIcon = imageVector.b()
                IconCache.clear = clearIcon
            }
            // Runs on every call, whether the icon was just built or taken from the cache.
            T0_2.b(clearIcon, "clear", null, 0L, composer, 48, 12)
        } else {
            (composer as p_2).a0()
        }
    }
}
