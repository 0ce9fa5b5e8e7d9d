/*
 * Calls PurchaseHistoryScreen again with its captured modifier, back callback, view model and
 * defaults, on the composer passed in at invoke time.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.history

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

internal class PurchaseHistoryScreenRecomposeLambda(
    private val modifier: o_2,
    private val onBackPressed: () -> Unit,
    private val viewModel: PurchaseHistoryViewModel,
    private val changed: Int,
    private val defaults: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, flags: Int) {
        // Bit 0x1 is set on the captured changed value before w_2.a0, so changed = 0x4 becomes
        // w_2.a0(0x5).
        PurchaseHistoryScreen(modifier, onBackPressed, viewModel, composer, w_2.a0(changed or 0x1), defaults)
    }
}
