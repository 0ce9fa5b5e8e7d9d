/*
 * Holds page container visibility as draft or published, with UNKNOWN__ for any other string.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class PageContainerVisibility(val rawValue: String) {
    DRAFT("DRAFT"),
    PUBLISHED("PUBLISHED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("PageContainerVisibility", listOf("DRAFT", "PUBLISHED"))

        /**
         * Unlike PageVisibility, this enum has no UNLISTED constant, so "UNLISTED" maps to
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PageContainerVisibility {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
