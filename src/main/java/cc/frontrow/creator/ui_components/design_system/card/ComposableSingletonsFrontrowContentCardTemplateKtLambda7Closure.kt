/*
 * Slot lambda that shows the fixed text "12% Off" through d3_2.b on the Modifier it receives,
 * reached from the cast-and-forward generic invoke.
 */
package cc.frontrow.creator.ui_components.design_system.card

import androidx.compose.material3.d3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import slots.ComposableSlot

internal object ComposableSingletonsFrontrowContentCardTemplateKtLambda7Closure : Lambda<Any?>(3), ComposableSlot {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(it: Modifier, composer: Composer, changed: Int) {
        var dirty = changed
        // An unset 0xe field is resolved with impl.f(it): a true result ORs in 4, a false one ORs
        // in 2. Either way the field is no longer zero before the skip test.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if ((composer as p_2).f(it)) 4 else 2
        }
        // The skip test compares dirty masked with 0x5b against 18. With changed 16, dirty is 18
        // only when f returned false.
        if ((dirty and 0x5b) == 18) {
            val impl = composer as p_2
            if (impl.D()) {
                impl.a0()
                return
            }
        }
        // unused read of the composer runtime's static state
        val slot = q_2.a
        // Passes dirty shifted left by 3 and masked to 0x70, then ORed with 6. For dirty 18: 144
        // and 0x70 is 16, or 6 is 22.
        d3_2.b("12% Off", it, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            ((dirty shl 3) and 0x70) or 6, 0, 131068)
    }
}
