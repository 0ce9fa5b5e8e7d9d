/*
 * Decodes SetBlockedByAgeFailure strings from the GraphQL API; FAILS_AGE_REQUIREMENT is the only
 * schema value, and safeValueOf maps any other string to UNKNOWN__.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class SetBlockedByAgeFailure(val rawValue: String) {
    // The viewer does not meet the age requirements.
    FAILS_AGE_REQUIREMENT("FAILS_AGE_REQUIREMENT"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("SetBlockedByAgeFailure", listOf("FAILS_AGE_REQUIREMENT"))
        fun safeValueOf(rawValue: String): SetBlockedByAgeFailure {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
