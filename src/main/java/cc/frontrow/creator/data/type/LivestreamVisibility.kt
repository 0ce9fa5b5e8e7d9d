/*
 * Maps livestream visibility strings to constants, with UNKNOWN__ covering strings the client does
 * not know.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class LivestreamVisibility(val rawValue: String) {
    UNLISTED("UNLISTED"),
    DRAFT("DRAFT"),
    PUBLISHED("PUBLISHED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("LivestreamVisibility", listOf("UNLISTED", "DRAFT", "PUBLISHED"))

        /**
         * The match is exact, so "Draft" returns UNKNOWN__, not DRAFT.
         */
        fun safeValueOf(rawValue: String): LivestreamVisibility {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
