/*
 * Wraps a title string as title content that calls DefaultBottomSheetTitle with zero flags, unless
 * the changed bits and the composer allow the call to be skipped.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2

internal class ListBottomSheetDataClosure(
    private val title: String,
) : (j_2?, Int) -> Unit {
    @Composable
    override fun invoke(
        composer: j_2?,
        changed: Int,
    ) {
        // Masking with 11 keeps bits 0, 1 and 3: changed 2 gives 2 and may skip, while changed 3
        // gives 3 and always renders.
        if ((changed and 11) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        DefaultBottomSheetTitle(title, composer, 0, 0)
    }
}
