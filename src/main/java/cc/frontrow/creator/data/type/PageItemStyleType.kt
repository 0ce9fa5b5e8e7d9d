package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Page Item Style Type
 */
enum class PageItemStyleType(val rawValue: String) {
	/**
	 * These constants mirror LivestreamStyleType value for value, so a change to one does not
	 * carry over to the other.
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
		 * Describes the three schema values and leaves out UNKNOWN__.
		 */
		val type: EnumType = EnumType(
			name = "PageItemStyleType",
			values = listOf(FEATURED.rawValue, VERTICAL.rawValue, HORIZONTAL.rawValue)
		)
	}
}
