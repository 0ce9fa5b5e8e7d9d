/*
 * Passes a Float speed from a callback straight to the view model's onPlaybackSpeedChanged, with
 * no range check here.
 */
package cc.frontrow.creator.ui.player.livestream

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure14x1x1x4(
    private val viewModel: LivestreamDetailsViewModel
) : (Float) -> Unit {
    override fun invoke(speed: Float) {
        viewModel.onPlaybackSpeedChanged(speed)
    }
}
