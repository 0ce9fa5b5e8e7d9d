/*
 * Passes a resolution String from a callback to the view model's onResolutionChanged, without
 * validating or changing it here.
 */
package cc.frontrow.creator.ui.player.livestream

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure14x1x1x5(
    private val viewModel: LivestreamDetailsViewModel
) : (String) -> Unit {
    override fun invoke(resolution: String) {
        viewModel.onResolutionChanged(resolution)
    }
}
