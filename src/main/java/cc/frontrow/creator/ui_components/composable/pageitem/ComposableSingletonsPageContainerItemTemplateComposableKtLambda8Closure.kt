/*
 * Shows the fixed text "3:26" through e3_2.b using the caller's modifier, with all remaining
 * optional arguments left at zero, null or false.
 */
package cc.frontrow.creator.ui_components.composable.pageitem

import androidx.compose.material3.e3_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.o_2

internal object ComposableSingletonsPageContainerItemTemplateComposableKtLambda8Closure : (o_2, j_2, Int) -> Unit {
    override fun invoke(modifier: o_2, composer: j_2, changed: Int) {
        var flags = changed
        // f(modifier) fills in bits 4 or 2 only when the caller left bits 0xe at zero; for
        // example, changed 0 with f true becomes 4.
        if ((flags and 0xe) == 0) {
            flags = flags or if ((composer as p_2).f(modifier)) 4 else 2
        }
        // Only flags whose 0x5b bits equal 18 may end early through a0; flags 22 gives 18, flags
        // 20 gives 16.
        if ((flags and 0x5b) == 18) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        // Flags 6 shifted by 3 gives 48, which survives 0x70, so 48 or 6 gives 54.
        e3_2.b(
            "3:26", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            ((flags shl 3) and 0x70) or 6, 0, 131068
        )
    }
}
