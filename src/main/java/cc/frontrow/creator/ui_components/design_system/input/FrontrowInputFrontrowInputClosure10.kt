/*
 * Draws Label with the captured text unless the masked flag bits and the composer send control to
 * a0 instead.
 */
package cc.frontrow.creator.ui_components.design_system.input

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class FrontrowInputFrontrowInputClosure10(
    internal val label: String,
    internal val dirty: Int,
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // Label runs whenever changed and 0xB is not exactly 2, for example changed 3 masks to 3;
        // only a result of 2 consults D().
        if ((changed and 0x0000000B) != 0x00000002 || !(composer as p_2).D()) {
            // For dirty 0x7000, shr 12 gives 7 and and 14 gives 6.
            Label(label, composer, this.dirty shr 12 and 14)
        } else (composer as p_2).a0()
    }
}
