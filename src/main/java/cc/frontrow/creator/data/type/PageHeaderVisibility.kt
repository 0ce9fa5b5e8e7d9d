/*
 * Holds page header visibility states, draft or published, and maps any other string to UNKNOWN__.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class PageHeaderVisibility(val rawValue: String) {
    DRAFT("DRAFT"),
    PUBLISHED("PUBLISHED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("PageHeaderVisibility", listOf("DRAFT", "PUBLISHED"))

        /**
         * "UNLISTED" is valid for PageVisibility but has no constant here, so it returns
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PageHeaderVisibility {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
