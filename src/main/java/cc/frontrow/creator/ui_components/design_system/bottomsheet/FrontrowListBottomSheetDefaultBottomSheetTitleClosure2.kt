/*
 * Keeps the text and flags from one DefaultBottomSheetTitle call so invoke can repeat it; the
 * changed argument given to invoke is ignored.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2

// Restarts DefaultBottomSheetTitle with the flags it was first called with.
internal class FrontrowListBottomSheetDefaultBottomSheetTitleClosure2(
    private val text: String,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The saved changed flags get their lowest bit set before w_2.a0 takes them.
        DefaultBottomSheetTitle(text, composer, w_2.a0(changedFlags or 1), defaultFlags)
    }
}
