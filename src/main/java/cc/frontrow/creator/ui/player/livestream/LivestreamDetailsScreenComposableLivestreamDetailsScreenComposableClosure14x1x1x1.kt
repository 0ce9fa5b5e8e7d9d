/*
 * Holds a view model so that a no-argument callback can trigger loadScreenData.
 */
package cc.frontrow.creator.ui.player.livestream

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure14x1x1x1(private val viewModel: LivestreamDetailsViewModel) :
    () -> Unit {
    override fun invoke() {
        // The argument is always true; no value from the caller is involved.
        viewModel.loadScreenData(true)
    }
}
