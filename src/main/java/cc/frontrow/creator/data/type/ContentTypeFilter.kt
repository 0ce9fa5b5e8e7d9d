/*
 * Lists the content type filters; the upper-case and mixed-case spellings are separate constants,
 * each with its own raw string.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class ContentTypeFilter(val rawValue: String) {
    ALL("ALL"),
    HORIZONTAL_VIDEO("HORIZONTAL_VIDEO"),
    VERTICAL_VIDEO("VERTICAL_VIDEO"),
    LIVESTREAM("LIVESTREAM"),
    /**
     * These raw strings differ in case from HORIZONTAL_VIDEO and the others, so an exact rawValue
     * match maps "HorizontalVideo" and "HORIZONTAL_VIDEO" to different constants.
     */
    HorizontalVideo("HorizontalVideo"),
    VerticalVideo("VerticalVideo"),
    Livestream("Livestream"),
    /**
     * Private field for unknown enum values. Signifies that an unknown value from the server was received.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * All seven spellings are schema values; only UNKNOWN__ is absent.
         */
        val type: EnumType = EnumType("ContentTypeFilter", listOf("ALL", "HORIZONTAL_VIDEO", "VERTICAL_VIDEO", "LIVESTREAM", "HorizontalVideo", "VerticalVideo", "Livestream"))
    }
}
