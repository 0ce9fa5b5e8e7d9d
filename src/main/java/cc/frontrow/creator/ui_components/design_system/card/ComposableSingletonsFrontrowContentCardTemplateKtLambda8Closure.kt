/*
 * Slot lambda rendering the fixed text "3:26" with d3_2.b, applying the incoming Modifier. The
 * typed invoke does the work after the generic invoke casts its three arguments.
 */
package cc.frontrow.creator.ui_components.design_system.card

import androidx.compose.material3.d3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import slots.ComposableSlot

internal object ComposableSingletonsFrontrowContentCardTemplateKtLambda8Closure : Lambda<Any?>(3), ComposableSlot {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(it: Modifier, composer: Composer, changed: Int) {
        var dirty = changed
        // Here the dirty bits are taken from impl.f(it) only if the caller left the 0xe bits zero.
        // Otherwise the caller's bits are kept as given.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if ((composer as p_2).f(it)) 4 else 2
        }
        // Matching 18 under 0x5b, as with changed 16 and f false, allows an early return through
        // impl.a0() when impl.D() is true.
        if ((dirty and 0x5b) == 18) {
            val impl = composer as p_2
            if (impl.D()) {
                impl.a0()
                return
            }
        }
        // unused read of the composer runtime's static state
        val slot = q_2.a
        // Dirty 20, from f true, yields flags ((20 shl 3) and 0x70) or 6 = 38, passed with 0 and
        // 131068.
        d3_2.b("3:26", it, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            ((dirty shl 3) and 0x70) or 6, 0, 131068)
    }
}
