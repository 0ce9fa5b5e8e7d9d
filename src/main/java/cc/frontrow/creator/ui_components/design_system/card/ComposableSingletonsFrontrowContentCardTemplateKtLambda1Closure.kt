/*
 * Slot lambda over a Modifier that draws nothing. The generic invoke casts its three arguments,
 * turning the third from a Number into an Int, and forwards them to the typed invoke. That invoke
 * may call impl.a0() and return early; otherwise it only reads q_2.a.
 */
package cc.frontrow.creator.ui_components.design_system.card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import slots.ComposableSlot

internal object ComposableSingletonsFrontrowContentCardTemplateKtLambda1Closure : Lambda<Any?>(3), ComposableSlot {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(it: Modifier, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            val impl = composer as p_2
            if (impl.D()) {
                impl.a0()
                return
            }
        }
        // unused read of the composer runtime's static state
        val slot = q_2.a
    }
}
