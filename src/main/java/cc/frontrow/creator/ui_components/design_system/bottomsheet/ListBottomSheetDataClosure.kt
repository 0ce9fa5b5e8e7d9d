/*
 * Title slot that shows the captured title through DefaultBottomSheetTitle, passing zero for both
 * flag arguments.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

// Default title slot: shows the given title with DefaultBottomSheetTitle.
internal class ListBottomSheetDataClosure(
    private val title: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The draw is skipped only when the changed bits masked with 0xb equal 2 and D() returns
        // true.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }

        DefaultBottomSheetTitle(title, composer, 0, 0)
    }
}
