/*
 * Holds description content and its expanded flag as a description section item, with equality and
 * hash built from both values.
 */
package app.player.model

import cc.frontrow.creator.ui.player.entities.DefaultSectionItem.Type

class DescriptionItem(
	val content: DescriptionContent,
	val isExpanded: Boolean
) : ExtensionItem2(Type.DESCRIPTION) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DescriptionItem) return false

		if (content != other.content) return false
		if (isExpanded != other.isExpanded) return false

		return true
	}

	/**
	 * Uses the 31-multiplier hash over exactly the two fields that equals compares, so equal items
	 * always hash alike.
	 */
	override fun hashCode(): Int {
		var result = content.hashCode()
		result = 31 * result + isExpanded.hashCode()
		return result
	}

	override fun toString() =
		"Description(content=$content, isExpanded=$isExpanded)"
}
