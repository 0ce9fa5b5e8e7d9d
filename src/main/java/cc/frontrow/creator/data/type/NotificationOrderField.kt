package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Properties by which notification connections can be ordered.
 */
enum class NotificationOrderField(val rawValue: String) {
	/**
	 * Each constant is a sort key sent to the server. The sort direction is not part of this enum.
	 */
	CREATED_AT("CREATED_AT"),
	LANGUAGE("LANGUAGE"),
	TITLE("TITLE"),
	READ("READ"),
	/**
	 * Auto generated constant for unknown enum values
	 */
	UNKNOWN__("UNKNOWN__");

	companion object {
		/**
		 * Lists the four orderable fields and excludes the fallback constant UNKNOWN__.
		 */
		val type: EnumType = EnumType(
			name = "NotificationOrderField",
			values = listOf(CREATED_AT.rawValue, LANGUAGE.rawValue, TITLE.rawValue, READ.rawValue)
		)
	}
}
