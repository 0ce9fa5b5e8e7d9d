/*
 * Two-argument (Composer, Int) lambda with an empty body: with changed masked by 0xb equal to 2
 * and impl.D() true it calls impl.a0() and returns, otherwise it only reads q_2.a.
 */
package cc.frontrow.creator.ui_components.design_system.card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsFrontrowContentCardTemplateKtLambda5Closure : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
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
