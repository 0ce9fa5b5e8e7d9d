/*
 * A no-argument callback that writes true into the subscriptionsBottomSheetShowing MutableState it
 * was built with.
 */
package cc.frontrow.creator.ui.player.livestream

import androidx.compose.runtime.MutableState

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure14x1x1x9x1(
    private val subscriptionsBottomSheetShowing: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // This never writes false, so something else has to clear the flag.
        subscriptionsBottomSheetShowing.value = true
    }
}
