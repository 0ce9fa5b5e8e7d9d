/*
 * Slot lambda whose receiver is a v_2 scope rather than a Modifier, and which emits nothing. The
 * three-argument invoke casts to v_2, Composer and Int and delegates. The typed body calls
 * impl.a0() and returns when the 0x51-masked flags are 16 and impl.D() is true.
 */
package cc.frontrow.creator.ui_components.design_system.card

import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import kotlin.jvm.internal.Lambda
import slots.ComposableSlot

internal object ComposableSingletonsFrontrowContentCardTemplateKtLambda4Closure : Lambda<Any?>(3), ComposableSlot {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as v_2, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: v_2, composer: Composer, changed: Int) {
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
