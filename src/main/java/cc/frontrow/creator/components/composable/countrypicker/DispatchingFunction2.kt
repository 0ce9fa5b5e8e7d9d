/*
 * Packs seven two-argument callbacks into one class: the constructor sets kind and a single
 * captured target, and invoke casts the arguments and the target according to kind. Kinds 0, 1, 2,
 * 4 and 5 treat the first argument as a Composer and draw one composable for the target. Kind 3
 * hands a listener to the target's media player, and any other kind writes a string into a
 * snapshot list.
 */
package cc.frontrow.creator.components.composable.countrypicker

import analytics.PathEvent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.media3.common.M_2
import androidx.paging.compose.LazyPagingItems
import cc.frontrow.creator.media.MediaPlayerImpl
import cc.frontrow.creator.tools.ScreenComposablesKt
import cc.frontrow.creator.ui.player.components.comments.preview.PaginatedExpandedCommentsSection
import cc.frontrow.creator.ui.settings.purchases.screens.history.PurchaseHistoryScreenKt
import cc.frontrow.creator.ui.settings.purchases.screens.history.PurchaseHistoryUIItem
import countries.Country
import countryui.CountryComposables

// One class for several two-argument lambdas; kind picks which body runs.
class DispatchingFunction2 : (Any?, Any?) -> Any? {
    /**
     * Any value other than 0 to 5 selects the list-update branch.
     */
    val kind: Int
    val target: Any?

    // The leading argument is not used.
    constructor(unused: Int, kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Gives the same result as the three-argument constructor, with the arguments in the other
     * order.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Always returns Unit. The second argument is read only by kind 3 and by the list-update
     * branch.
     */
    override fun invoke(a: Any?, b: Any?): Any {
        when (kind) {
            0 -> {
                val composer = a as Composer
                val country = target as Country
                CountryComposables.CountryItem(country, composer, androidx.compose.runtime.c_2.k0(1))
            }
            1 -> {
                val composer = a as Composer
                val event = target as PathEvent
                ScreenComposablesKt.PathEventEffect(event, composer, androidx.compose.runtime.c_2.k0(1))
            }
            2 -> {
                val composer = a as Composer
                val callback = target as (Any?) -> Unit
                ScreenComposablesKt.PathEventCallbackEffect(callback, composer, androidx.compose.runtime.c_2.k0(1))
            }
            3 -> {
                val listener = a as M_2
                val isViewAttached = b as Boolean
                val mediaPlayer = (target as MediaPlayerImpl).mediaPlayer
                // Nothing happens when the player is not set. Otherwise isViewAttached chooses
                // which of the two player calls receives the listener.
                if (mediaPlayer != null) {
                    if (isViewAttached) {
                        mediaPlayer.l1(listener)
                    } else {
                        mediaPlayer.Y0(listener)
                    }
                }
            }
            4 -> {
                val composer = a as Composer
                val comments = target as LazyPagingItems<*>
                PaginatedExpandedCommentsSection.CommentsPreview(comments, composer, androidx.compose.runtime.c_2.k0(9))
            }
            5 -> {
                val composer = a as Composer
                val purchaseItem = target as PurchaseHistoryUIItem
                PurchaseHistoryScreenKt.PurchaseHistoryRow(purchaseItem, composer, androidx.compose.runtime.c_2.k0(1))
            }
            else -> {
                val i = a as Int
                val list = target as SnapshotStateList<String>
                val newVal = b as String
                // Replaces the element at index a with b. As with any List.set, an index outside 0
                // until size throws IndexOutOfBoundsException.
                list.set(i, newVal)
            }
        }

        return Unit
    }
}
