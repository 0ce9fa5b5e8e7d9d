/*
 * Adapts a (String) -> Unit callback into a view-model call that pairs the received id with a
 * domain derived from the captured Context.
 */
package cc.frontrow.creator.ui.player.livestream

import android.content.Context

import cc.frontrow.creator.primaryDomain

/**
 * Tracks a share event for the given content id.
 */
internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure14x1x4(
    private val viewModel: LivestreamDetailsViewModel,
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(id: String) {
        // primaryDomain is evaluated on every invocation rather than once at construction.
        viewModel.trackSharingEvent(context.primaryDomain(), id)
    }
}
