/*
 * Stateless singleton that accepts a Product and ignores it, so invoking it has no effect.
 */
package cc.frontrow.creator.ui.player.livestream

import cc.frontrow.creator.data.model.product.Product

internal object LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure4 : (Product) -> Unit {
    override fun invoke(product: Product) {
    }
}
