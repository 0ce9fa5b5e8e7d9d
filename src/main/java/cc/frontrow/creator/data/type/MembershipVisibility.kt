/*
 * Holds membership visibility states keyed by raw strings and resolves unrecognised strings to
 * UNKNOWN__.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class MembershipVisibility(val rawValue: String) {
    UNLISTED("UNLISTED"),
    DRAFT("DRAFT"),
    PUBLISHED("PUBLISHED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists the three schema values; UNKNOWN__ is not listed.
         */
        val type: EnumType = EnumType("MembershipVisibility", listOf("UNLISTED", "DRAFT", "PUBLISHED"))

        /**
         * A string matching none of the three raw values, including a case variant, returns
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): MembershipVisibility {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
