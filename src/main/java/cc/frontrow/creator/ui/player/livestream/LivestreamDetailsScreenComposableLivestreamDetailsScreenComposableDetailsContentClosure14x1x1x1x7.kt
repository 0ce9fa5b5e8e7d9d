/*
 * On each invoke, first reports CONTENT_PLAYBACK_SHOP through trackScreenStartEvent and then sets
 * the captured shopExpanded flag to true.
 */
package cc.frontrow.creator.ui.player.livestream

import androidx.compose.runtime.MutableState

import cc.frontrow.creator.domain.use_cases.track_events.ScreenEvent

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDetailsContentClosure14x1x1x1x7(
    private val viewModel: LivestreamDetailsViewModel,
    private val shopExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Both steps run on every call, so the event is tracked again even if shopExpanded is
        // already true.
        viewModel.trackScreenStartEvent(ScreenEvent.CONTENT_PLAYBACK_SHOP)
        shopExpanded.value = true
    }
}
