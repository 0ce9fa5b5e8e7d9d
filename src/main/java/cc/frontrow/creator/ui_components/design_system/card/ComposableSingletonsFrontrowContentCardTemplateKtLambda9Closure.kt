/*
 * Slot lambda on a v_2 scope that composes three fixed texts in order with d3_2.b: "Label", "Video
 * title goes here" and "5M views". Each call passes a null modifier and the same flags 6, 0 and
 * 131070. The generic invoke casts its arguments to v_2, Composer and Int before delegating.
 */
package cc.frontrow.creator.ui_components.design_system.card

import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.d3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import kotlin.jvm.internal.Lambda
import slots.ComposableSlot

internal object ComposableSingletonsFrontrowContentCardTemplateKtLambda9Closure : Lambda<Any?>(3), ComposableSlot {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as v_2, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: v_2, composer: Composer, changed: Int) {
        // Example: changed 16 masked with 0x51 is 16, so when impl.D() is true none of the three
        // texts are composed; changed 0 always composes them.
        if ((changed and 0x51) == 16) {
            val impl = composer as p_2
            if (impl.D()) {
                impl.a0()
                return
            }
        }
        // unused read of the composer runtime's static state
        val slot = q_2.a
        // The three calls run in sequence, so their order here is the order in which the texts are
        // emitted into the scope.
        d3_2.b("Label", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
            131070)
        d3_2.b("Video title goes here", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070)
        d3_2.b("5M views", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
            131070)
    }
}
