/*
 * Wraps a media content menu state as a menu section item, with equality, hash and text form taken
 * from that state alone.
 */
package app.player.model

import mediacontent.MediaContentMenuState

import cc.frontrow.creator.ui.player.entities.DefaultSectionItem.Type

class MenuItem2(
	val state: MediaContentMenuState
) : ExtensionItem2(Type.MENU) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MenuItem2) return false

		if (state != other.state) return false

		return true
	}

	override fun hashCode() =
		state.hashCode()

	override fun toString() =
		"Menu(state=$state)"
}
