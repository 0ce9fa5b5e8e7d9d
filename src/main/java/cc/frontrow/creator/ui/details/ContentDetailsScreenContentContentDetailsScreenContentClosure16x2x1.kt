/*
 * Callback that clears the view model's subscription message by setting its state to null.
 */
package cc.frontrow.creator.ui.details

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure16x2x1(
    private val viewModel: AbstractDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.subscriptionMessage.value = null
    }
}
