/*
 * Slot lambda that composes the fixed text "LIVE" with d3_2.b, applying the Modifier handed to it.
 * The generic invoke casts its three arguments and forwards them to the typed one.
 */
package cc.frontrow.creator.ui_components.design_system.card

import androidx.compose.material3.d3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import slots.ComposableSlot

internal object ComposableSingletonsFrontrowContentCardTemplateKtLambda6Closure : Lambda<Any?>(3), ComposableSlot {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(it: Modifier, composer: Composer, changed: Int) {
        var dirty = changed
        // When none of the 0xe bits are set in changed, the modifier's bits are filled in here: 4
        // if impl.f(it) returns true, 2 otherwise.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if ((composer as p_2).f(it)) 4 else 2
        }
        // Example: changed 16 with f false gives dirty 18, which matches, so the body may skip;
        // with f true dirty is 20, and 20 and 0x5b is 16, so the text is composed.
        if ((dirty and 0x5b) == 18) {
            val impl = composer as p_2
            if (impl.D()) {
                impl.a0()
                return
            }
        }
        // unused read of the composer runtime's static state
        val slot = q_2.a
        // The modifier bits move up three places into the flags: dirty 20 gives (160 and 0x70) or
        // 6, which is 38.
        d3_2.b("LIVE", it, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            ((dirty shl 3) and 0x70) or 6, 0, 131068)
    }
}
