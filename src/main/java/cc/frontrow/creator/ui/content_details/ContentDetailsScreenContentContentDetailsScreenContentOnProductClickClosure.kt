package cc.frontrow.creator.ui.content_details

import cc.frontrow.creator.data.repository.impl.MembershipRepositoryImpl
import cc.frontrow.creator.data.rudder.events.ProductViewedEvent
import cc.frontrow.creator.data.util.mapState
import shop.Product

/**
 * Tracks a product view, then navigates to it, so analytics is sent before the screen changes.
 */
internal class ContentDetailsScreenContentContentDetailsScreenContentOnProductClickClosure(
    private val viewModel: ContentDetailsViewModel,
    private val onNavToProduct: (Product) -> Unit,
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        // The membership state is mapped to a user id and read once at click time; it may be null
        // when not signed in.
        val userId = mapState(
            AbstractDetailsViewModelUserIdClosure,
            (this.viewModel.membershipRepository as MembershipRepositoryImpl).membership,
        ).currentValue()
        this.viewModel.analytics.track(
            ProductViewedEvent(
                userId,
                product.uuid,
                this.viewModel.contentType,
                this.viewModel.contentId,
            ),
        )
        this.onNavToProduct(product)
    }
}
