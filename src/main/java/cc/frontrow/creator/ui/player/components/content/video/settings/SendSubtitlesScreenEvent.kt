/*
 * SendSubtitlesScreenEvent is a no-argument callback that reports
 * ContentPlaybackSubtitlesScreenEvent through the view model's eventsTracker. Each invocation
 * tracks one event, whichever variant is set.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import cc.frontrow.creator.data.rudder.events.ContentPlaybackSubtitlesScreenEvent

class SendSubtitlesScreenEvent(
    val viewModel: SettingsViewModel,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                viewModel.eventsTracker.track(ContentPlaybackSubtitlesScreenEvent)
            }
            else -> {
                viewModel.eventsTracker.track(ContentPlaybackSubtitlesScreenEvent)
            }
        }
    }
}
