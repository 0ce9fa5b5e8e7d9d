/*
 * Passes a Boolean from a callback straight to the view model's updateShouldShowTimer, so both
 * true and false reach it unchanged.
 */
package cc.frontrow.creator.ui.player.livestream

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDetailsContentClosure14x1x1x1x2(
    private val viewModel: LivestreamDetailsViewModel
) : (Boolean) -> Unit {
    override fun invoke(shouldShow: Boolean) {
        viewModel.updateShouldShowTimer(shouldShow)
    }
}
