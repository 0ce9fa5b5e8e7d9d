/*
 * Lambda with no arguments besides composer and changed, which draws nothing. For example, changed
 * 2 or 6 masks with 0xb to 2, letting D() end it through a0.
 */
package cc.frontrow.creator.ui_components.composable.pageitem

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2

// Empty slot content
internal object ComposableSingletonsPageContainerItemTemplateComposableKtLambda5Closure : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
    }
}
