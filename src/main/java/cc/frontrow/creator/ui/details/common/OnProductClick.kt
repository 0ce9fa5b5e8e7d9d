/*
 * Screen event that carries the product the user tapped.
 */
package cc.frontrow.creator.ui.details.common

import cc.frontrow.creator.data.model.product.Product

data class OnProductClick(val product: Product) : ScreenEvent()
