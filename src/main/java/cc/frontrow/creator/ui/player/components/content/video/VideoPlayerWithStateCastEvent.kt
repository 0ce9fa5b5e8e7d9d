/*
 * Wraps a screen-event tracker as a no-argument callback that reports the cast event each time it
 * runs.
 */
package cc.frontrow.creator.ui.player.components.content.video

import cc.frontrow.creator.domain.use_cases.track_events.ScreenEvent

internal class VideoPlayerWithStateVideoPlayerWithStateVideoContentClosure1x1x1x1(
    private val trackScreenStartEvent: (ScreenEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        trackScreenStartEvent(ScreenEvent.CONTENT_PLAYBACK_CAST)
    }
}
