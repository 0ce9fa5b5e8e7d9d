/*
 * Forwards a String id from a one-argument callback to the view model's updateAudioTrack without
 * changing it.
 */
package cc.frontrow.creator.ui.player.livestream

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure14x1x1x3(
    private val viewModel: LivestreamDetailsViewModel
) : (String) -> Unit {
    override fun invoke(id: String) {
        viewModel.updateAudioTrack(id)
    }
}
