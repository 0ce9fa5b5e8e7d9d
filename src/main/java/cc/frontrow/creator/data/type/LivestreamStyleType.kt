package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Livestream Style Type
 */
enum class LivestreamStyleType(val rawValue: String) {
	/**
	 * These constants and their wire strings match PageItemStyleType, but the two remain separate
	 * types.
	 */
	FEATURED("FEATURED"),
	VERTICAL("VERTICAL"),
	HORIZONTAL("HORIZONTAL"),
	/**
	 * Auto generated constant for unknown enum values
	 */
	UNKNOWN__("UNKNOWN__");

	companion object {
		/**
		 * Omits UNKNOWN__ because it is not a schema value.
		 */
		val type: EnumType = EnumType(
			name = "LivestreamStyleType",
			values = listOf(FEATURED.rawValue, VERTICAL.rawValue, HORIZONTAL.rawValue)
		)
	}
}
