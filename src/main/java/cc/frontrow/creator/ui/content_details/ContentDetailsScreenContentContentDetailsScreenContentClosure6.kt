/*
 * A no-argument callback that reports the content playback screen event through the view model
 * each time it is called.
 */
package cc.frontrow.creator.ui.content_details

import cc.frontrow.creator.data.rudder.events.ContentPlaybackScreenEvent

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure6(
    private val viewModel: ContentDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.track(event = ContentPlaybackScreenEvent)
    }
}
