/*
 * Gives the lazy list the id of the PurchaseHistoryItem at a row index as that row's key. The
 * state must be ScreenStateLoaded.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.history

import uistate.ScreenState
import uistate.ScreenStateLoaded

internal class ItemKeyLambda(private val screenState: ScreenState) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return (((screenState as ScreenStateLoaded).data as List<*>).get(index) as PurchaseHistoryItem).id
    }
}
