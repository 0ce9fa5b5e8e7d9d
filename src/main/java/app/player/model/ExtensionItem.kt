/*
 * Pairs a section type with a frame URL as a section item, so one class serves any type passed in;
 * equality and hash use both.
 */
package app.player.model

import cc.frontrow.creator.ui.player.entities.DefaultSectionItem.Type

import java.net.URL

class ExtensionItem(private val type: Type, val frameUrl: URL
) : ExtensionItem2(type) {

	/**
	 * Reports the type given to the constructor.
	 */
	override fun getType(): Type =
		type

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ExtensionItem) return false

		if (type != other.type) return false
		if (frameUrl != other.frameUrl) return false

		return true
	}

	override fun hashCode(): Int {
		var result = type.hashCode()
		result = 31 * result + frameUrl.hashCode()
		return result
	}

	override fun toString() = "Extension(type=$type, frameUrl=$frameUrl)"
}
