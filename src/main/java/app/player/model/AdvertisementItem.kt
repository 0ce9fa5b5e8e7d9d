/*
 * Wraps an optional ad as an advertisement section item, whose visibility, equality, hash and text
 * form all depend on the ad alone.
 */
package app.player.model

import cc.frontrow.creator.ui.player.entities.DefaultSectionItem.Type

class AdvertisementItem(
	val item: AdItem?
) : ExtensionItem2(Type.ADVERTISEMENT) {

	/**
	 * The passed flag is ignored, and a button counts only when both its title and its URL are
	 * set.
	 */
	override fun isVisible(visible: Boolean) =
		item != null && (item.title != null || item.description != null ||
			item.buttonTitle != null && item.buttonUrl != null)

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AdvertisementItem) return false

		if (item != other.item) return false

		return true
	}

	override fun hashCode(): Int =
		item?.hashCode() ?: 0

	override fun toString() =
		"Advertisement(item=$item)"
}
