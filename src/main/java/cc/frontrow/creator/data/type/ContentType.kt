/*
 * Enumerates the kinds of content with their raw strings and turns any server string into one of
 * them.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class ContentType(val rawValue: String) {
    VIDEO("VIDEO"),
    LIVESTREAM("LIVESTREAM"),
    PODCAST("PODCAST"),
    PRODUCT("PRODUCT"),
    SHORT("SHORT"),
    EXTENSION("EXTENSION"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("ContentType", listOf("VIDEO", "LIVESTREAM", "PODCAST", "PRODUCT", "SHORT", "EXTENSION"))

        /**
         * Compares rawValue in declaration order: "SHORT" matches on the fifth check, and a kind
         * with no constant returns UNKNOWN__ after all seven checks.
         */
        fun safeValueOf(rawValue: String): ContentType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
