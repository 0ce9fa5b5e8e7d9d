package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Properties by which Page Item connections can be ordered.
 */
enum class PageItemOrderField(val rawValue: String) {
	/**
	 * POSITION orders items by their stored position rather than by a timestamp.
	 */
	CREATED_AT("CREATED_AT"),
	UPDATED_AT("UPDATED_AT"),
	POSITION("POSITION"),
	/**
	 * Auto generated constant for unknown enum values
	 */
	UNKNOWN__("UNKNOWN__");

	companion object {
		/**
		 * Excludes UNKNOWN__, so it can never be declared as a valid ordering field.
		 */
		val type: EnumType = EnumType(
			name = "PageItemOrderField",
			values = listOf(CREATED_AT.rawValue, UPDATED_AT.rawValue, POSITION.rawValue)
		)
	}
}
