package cc.frontrow.creator.ui.details.common

import cc.frontrow.creator.data.model.product.Product

/**
 * Product tap delivered through the error event hierarchy rather than as a screen event.
 */
data class OnProductClickEvent(val product: Product) : ErrorEvent() {
    // Reported under the event's plain name
    override fun toString(): String = "OnProductClick(product=$product)"
}
