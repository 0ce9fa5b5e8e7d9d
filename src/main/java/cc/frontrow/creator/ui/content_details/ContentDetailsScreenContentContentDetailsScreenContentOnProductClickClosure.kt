package cc.frontrow.creator.ui.content_details

import cc.frontrow.creator.data.rudder.events.ProductViewedEvent
import product.Product

/**
 * Tracks a product view, then navigates to it, so analytics is sent before the screen changes.
 */
internal class ContentDetailsScreenContentContentDetailsScreenContentOnProductClickClosure(
    private val viewModel: ContentDetailsViewModel,
    private val onNavToProduct: (Product) -> Unit,
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        // The viewer's user id is read once at click time; it is null when not signed in.
        val userId = this.viewModel.details.userProfileRepository.userProfile.value?.userId
        this.viewModel.analytics.track(
            ProductViewedEvent(
                userId,
                product.id,
                this.viewModel.contentType,
                this.viewModel.contentId,
            ),
        )
        this.onNavToProduct(product)
    }
}
