/*
 * A no-argument callback that calls the held view model's likeMedia, passing no arguments.
 */
package cc.frontrow.creator.ui.player.livestream

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDetailsContentClosure14x1x1x1x1(
    private val viewModel: LivestreamDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.likeMedia()
    }
}
