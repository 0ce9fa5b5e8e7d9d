/*
 * Lambda taking an o_2 modifier that draws nothing. For example, changed 18 keeps only bit 16
 * after the 0x51 mask, which lets D() end the call through a0.
 */
package cc.frontrow.creator.ui_components.composable.pageitem

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.o_2

// Empty slot content
internal object ComposableSingletonsPageContainerItemTemplateComposableKtLambda1Closure : (o_2, j_2, Int) -> Unit {
    override fun invoke(modifier: o_2, composer: j_2, changed: Int) {
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
    }
}
