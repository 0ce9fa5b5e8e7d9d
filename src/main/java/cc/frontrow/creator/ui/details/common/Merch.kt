/*
 * Carries a product list as an ItemHolder for the merch section.
 */
package cc.frontrow.creator.ui.details.common

import cc.frontrow.creator.data.model.product.Product

data class Merch(val products: List<Product>) : ItemHolder()
