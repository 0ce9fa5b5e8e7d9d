/*
 * Re-invokes DefaultBottomSheetTitle with the captured text and defaultFlags, ignoring its own
 * changed argument. changedFlags go through w_2.b0 with bit 0 set, so 4 becomes 5.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2

internal class CreatorListBottomSheetDefaultBottomSheetTitleClosure2(
    private val text: String,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (j_2, Int) -> Unit {
    @Composable
    override fun invoke(
        composer: j_2,
        changed: Int,
    ) {
        DefaultBottomSheetTitle(text, composer, w_2.b0(this.changedFlags or 1), defaultFlags)
    }
}
