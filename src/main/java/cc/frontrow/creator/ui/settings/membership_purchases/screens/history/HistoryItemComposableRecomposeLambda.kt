/*
 * Calls HistoryItemComposable again with the captured modifier, item and defaults, using the
 * composer passed in at invoke time.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.history

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

internal class HistoryItemComposableRecomposeLambda(
    private val modifier: o_2,
    private val item: PurchaseHistoryItem,
    private val changed: Int,
    private val defaults: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, flags: Int) {
        // Only the captured changed value, with bit 0x1 set, goes through w_2.a0; for changed =
        // 0x6 the call receives w_2.a0(0x7).
        HistoryItemComposable(modifier, item, composer, w_2.a0(changed or 0x1), defaults)
    }
}
