/*
 * Reports a fixed screen event through the view model: each invoke sends
 * CONTENT_PLAYBACK_LIVE_CHAT to trackScreenStartEvent and needs no input from the caller.
 */
package cc.frontrow.creator.ui.player.livestream

import cc.frontrow.creator.domain.use_cases.track_events.ScreenEvent

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDetailsContentClosure14x1x1x1x4(
    private val viewModel: LivestreamDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.trackScreenStartEvent(ScreenEvent.CONTENT_PLAYBACK_LIVE_CHAT)
    }
}
