/*
 * Describes the player's layout settings: orientation, resize mode, subtitle padding and a
 * fractional size. The companion holds three preset instances. Equality and hash compare all four
 * fields.
 */
package app.player.model

import cc.frontrow.creator.ui.player.entities.PlayerRational

class LocalPlayerSettings(
	val rational: PlayerRational,
	val resizeMode: Int,
	val subtitlePadding: Int,
	val fractionSize: Float
) {

	/**
	 * Builds horizontal settings with resize mode 3 and size 0.0533, so only the padding varies;
	 * SMALL uses 60 and LARGE uses 100.
	 */
	constructor(
		subtitlePadding: Int
	) : this(PlayerRational.HORIZONTAL, 3, subtitlePadding, 0.0533f)

	companion object {

		val SMALL = LocalPlayerSettings(60)
		val LARGE = LocalPlayerSettings(100)
		// Built with the full constructor because its orientation, its resize mode of 4 and its
		// size of 0.02 all differ from the horizontal presets.
		val VERTICAL = LocalPlayerSettings(PlayerRational.VERTICAL, 4, 400, 0.02f)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LocalPlayerSettings) return false

		if (rational != other.rational) return false
		if (resizeMode != other.resizeMode) return false
		if (subtitlePadding != other.subtitlePadding) return false
		if (fractionSize.compareTo(other.fractionSize) != 0) return false

		return true
	}

	override fun hashCode(): Int {
		var result = rational.hashCode()
		result = 31 * result + resizeMode
		result = 31 * result + subtitlePadding
		result = 31 * result + fractionSize.hashCode()
		return result
	}

	override fun toString(): String {
		return "LocalPlayerSettings(rational=$rational, resizeMode=$resizeMode, " +
			"subtitlePadding=$subtitlePadding, fractionSize=$fractionSize)"
	}
}
