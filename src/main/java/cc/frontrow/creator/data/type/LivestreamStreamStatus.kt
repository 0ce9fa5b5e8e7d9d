package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Livestream stream status.
 */
enum class LivestreamStreamStatus(val rawValue: String) {
	/**
	 * Only two states are known. Any other server string falls through to UNKNOWN__.
	 */
	RECEIVING("RECEIVING"),
	NONE("NONE"),
	/**
	 * Auto generated constant for unknown enum values
	 */
	UNKNOWN__("UNKNOWN__");

	companion object {
		/**
		 * Leaves out UNKNOWN__, which is not part of the schema.
		 */
		val type: EnumType = EnumType(
			name = "LivestreamStreamStatus",
			values = listOf(RECEIVING.rawValue, NONE.rawValue)
		)
	}
}
