/*
 * Forwards a nullable caption code to the view model's onCaptionsSelected; a null value is passed
 * on as it is and is not filtered out.
 */
package cc.frontrow.creator.ui.player.livestream

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure14x1x1x6(
    private val viewModel: LivestreamDetailsViewModel
) : (String?) -> Unit {
    override fun invoke(captionCode: String?) {
        viewModel.onCaptionsSelected(captionCode)
    }
}
