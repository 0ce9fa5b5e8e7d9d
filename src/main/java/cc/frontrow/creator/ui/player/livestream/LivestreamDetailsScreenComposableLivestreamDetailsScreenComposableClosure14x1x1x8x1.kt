/*
 * Turns a no-argument callback into a write of true to a MutableState flag, so Compose readers of
 * that state see the change.
 */
package cc.frontrow.creator.ui.player.livestream

import androidx.compose.runtime.MutableState

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure14x1x1x8x1(
    private val subscriptionsBottomSheetShowing: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // This sets the flag and does not toggle it; a second call leaves it true.
        subscriptionsBottomSheetShowing.value = true
    }
}
