/*
 * Wraps an optional product as a product section item, compared and hashed by that product alone.
 */
package app.player.model

import product.Product

import cc.frontrow.creator.ui.player.entities.DefaultSectionItem.Type

class ProductItem(
	val item: Product?
) : ExtensionItem2(Type.PRODUCT) {

	/**
	 * Shown only when a product exists and the passed flag is false.
	 */
	override fun isVisible(visible: Boolean) =
		item != null && !visible

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProductItem) return false

		if (item != other.item) return false

		return true
	}

	override fun hashCode() =
		item?.hashCode() ?: 0

	override fun toString() =
		"Product(item=$item)"
}
