/*
 * Turns a one-argument callback that takes a ScreenEvent into a call to the view model's
 * trackScreenStartEvent.
 */
package cc.frontrow.creator.ui.player.livestream

import cc.frontrow.creator.domain.use_cases.track_events.ScreenEvent

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure14x1x1x2(
    private val viewModel: LivestreamDetailsViewModel
) : (ScreenEvent) -> Unit {
    override fun invoke(event: ScreenEvent) {
        // The caller's event is passed on unchanged, with no filtering here.
        viewModel.trackScreenStartEvent(event)
    }
}
