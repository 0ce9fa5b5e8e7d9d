/*
 * Holds a stateless lambda object that passes AppIcons.scanIcon() to T0_2.b with the description
 * "scan" whenever the masked change flags differ from 2 or the composer's D() returns false.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.material3.T0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import icons.AppIcons
import kotlin.jvm.functions.Function2

internal object ComposableSingletonsTextInputSearchKtLambda1Closure : Function2<j_2?, Int, Unit> {
    override fun invoke(
        composer: j_2?,
        changed: Int,
    ) {
        if (changed and 0xb != 2 || !(composer as p_2).D()) {
            val composerHook = q_2.a
            AppIcons.scanIcon().let { T0_2.b(it, "scan", null, 0L, composer, 48, 12) }
        } else {
            (composer as p_2).a0()
        }
    }
}
