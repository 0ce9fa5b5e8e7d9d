/*
 * Holds a view model and a Context so that a no-argument callback can call onShareClick with that
 * captured Context.
 */
package cc.frontrow.creator.ui.player.livestream

import android.content.Context

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDetailsContentClosure14x1x1x1x5(
    private val viewModel: LivestreamDetailsViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        viewModel.onShareClick(context)
    }
}
