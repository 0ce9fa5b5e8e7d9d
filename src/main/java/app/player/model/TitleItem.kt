/*
 * Holds a title string as a title section item; two items are equal when their text matches.
 */
package app.player.model

import cc.frontrow.creator.ui.player.entities.DefaultSectionItem.Type

class TitleItem(
	val text: String
) : ExtensionItem2(Type.TITLE) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TitleItem) return false

		if (text != other.text) return false

		return true
	}

	override fun hashCode() =
		text.hashCode()

	override fun toString() =
		"Title(text=$text)"
}
