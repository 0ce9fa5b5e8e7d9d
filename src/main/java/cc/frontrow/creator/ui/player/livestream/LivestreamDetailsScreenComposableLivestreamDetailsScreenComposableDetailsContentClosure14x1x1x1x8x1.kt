/*
 * On invoke, writes false to the captured shopExpanded MutableState, the opposite of the write in
 * the shop-tracking callback.
 */
package cc.frontrow.creator.ui.player.livestream

import androidx.compose.runtime.MutableState

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDetailsContentClosure14x1x1x1x8x1(private val shopExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        shopExpanded.value = false
    }
}
