/*
 * Defines the livestream status values as an Apollo enum, with each constant carrying the raw
 * string it matches.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Livestream status
 */
enum class LivestreamStatus(val rawValue: String) {
	UPLOADING("UPLOADING"),
	LIVE("LIVE"),
	UNKNOWN("UNKNOWN"),
	ERROR("ERROR"),
	TRANSCODING("TRANSCODING"),
	COMPLETE("COMPLETE"),
	/**
	 * Auto generated constant for unknown enum values
	 */
	UNKNOWN__("UNKNOWN__");

	companion object {
		/**
		 * Lists every constant's raw value except UNKNOWN__, while the plain UNKNOWN constant is a
		 * separate, listed status.
		 */
		val type: EnumType = EnumType(
			name = "LivestreamStatus",
			values = listOf(UPLOADING.rawValue, LIVE.rawValue, UNKNOWN.rawValue, ERROR.rawValue, TRANSCODING.rawValue, COMPLETE.rawValue)
		)
	}
}
