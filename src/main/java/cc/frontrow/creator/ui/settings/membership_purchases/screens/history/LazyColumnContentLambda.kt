/*
 * Fills the lazy column from the loaded state. It adds one keyed row per list entry, using
 * ItemKeyLambda and ItemContentLambda, then adds PurchaseHistoryScreenSingletons.lambda1 after
 * them.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.history

import androidx.compose.foundation.lazy.r_2

import com.google.android.gms.internal.cast.p_2

import uistate.ScreenState
import uistate.ScreenStateLoaded

internal class LazyColumnContentLambda(private val screenState: ScreenState) : (r_2) -> Unit {
    override fun invoke(lazyList: r_2) {
        // The row count is read once here, and each row re-reads the same list by index.
        val size = ((screenState as ScreenStateLoaded).data as List<*>).size
        r_2.b(lazyList, size, ItemKeyLambda(screenState), p_2.o(-328835641, true, ItemContentLambda(screenState)), 0x4)
        r_2.c(lazyList, PurchaseHistoryScreenSingletons.lambda1)
    }
}
